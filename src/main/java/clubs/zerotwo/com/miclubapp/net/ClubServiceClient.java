package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubCommentNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;

import com.dingo.activities.net.DingoHttpComponentsClientHttpRequestFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import android.app.Activity;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiePreReservationResponse;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ExcelGroupGuestResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.maps.ClubResDateMapElement;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSCategory;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservationWaitingList;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessContractor;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessGuest;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessParameters;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBilling;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfBrand;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfClub;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfField;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistant;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistantResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.modes.ClubReservationMode;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.Product;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelConfig;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelDate;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelGuess;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelMemReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResType;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.HotelOnlyDay;
import clubs.zerotwo.com.miclubapp.wrappers.notifications.ClubNotification;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolAuth;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudent;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudentResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubAccessGuestType;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollOtpConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.Benefit;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitCategory;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubPersonalFileCategory;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancy;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancyConfig;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObj;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjCategory;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubMemberVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubParkingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubReqVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqCategory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqQuestion;
import clubs.zerotwo.com.miclubapp.wrappers.movility.ClubMovility;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollHistory;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeCategory;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeConfig;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeGroup;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeHistory;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.CandidateConfig;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.ClubCandidate;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.pasalapagina.PasalapaginaInfo;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayPaGoConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResTurnType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCharacteristics;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineConfiguration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.StoreConfig;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMenConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubTicketsReservationsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityCar;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityFormsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagHistory;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborConfig;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingMember;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosicValidation;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.galleries.GalleryConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubReservationConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCategoryCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceBuyTicket;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceTicket;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGeneralFilter;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestCaddies;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestClubes;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestConfig;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestDates;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestHourElement;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestServices;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesStatusRequest;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeCity;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeCountry;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangesConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubAssociatedReservation;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesScheduleCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolConfig;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.labor.LaborRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.poll.PollHistory;
import clubs.zerotwo.com.miclubapp.wrappers.poll.VotingHistory;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleDate;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElement;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElementsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableConfig;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborExtraHour;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubPhotoValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiExtraParams;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiFont;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHours;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.tickets.TicketDiscount;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ClubReservationsTimeTableService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableChild;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableElements;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableGuest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableMyReservations;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGalleryPhoto;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingDetailPay;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayBillingRes;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResField;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResGuestPrev;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.events.ReservationDetailEvent;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.myrecords.ClubMyResRecord;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationInfo;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubEditProfileValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayCodes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayElectronicBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayEventLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.poll.PollMandatoryValidation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.confirmpay.ConfirmPayInfoReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.fields.ClubReservationFieldFromDynamic;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersMyReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubInfoSelfloop;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubResSelfloopVerification;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.waitinglist.ReservationWaitingListBeneficiary;

/**
 * Client for the club server. init() must run once, after gContext and proxy are set and before
 * any request. Each request method returns null when gContext is null, the response is empty, or
 * mMapper is unset.
 */
@EBean
public class ClubServiceClient {
    /**
     * Application context. Every request method returns null without calling the server when this
     * is null.
     */
    @RootContext
    Context gContext;
    private ObjectMapper mMapper;

    String serverErrorLoginData;
    String serverAppVersion = "AppVersion";

    /**
     * Milliseconds: 90000 gives a 90 second limit, used for both connect and read.
     */
    private static final int CONNECTION_TIME_OUT = 90000;
    private static final int READ_TIME_OUT = 90000;

    /**
     * Configures the mapper and the shared RestTemplate. A second call would append another token
     * and session interceptor pair to the template.
     */
    @AfterInject
    public void init(){
        mMapper = new ObjectMapper();
        // JSON keys are matched to wrapper fields regardless of case, so "Status" and "status"
        // both fill the same property.
        mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        proxy.setRootUrl(System.getProperty("club.rootUrl", "https://server.example/club.php"));

        DingoHttpComponentsClientHttpRequestFactory factory = new DingoHttpComponentsClientHttpRequestFactory(gContext);

        // The factory must be installed before the timeouts are set. The two casts below read it
        // back from the template, so they need it to be a SimpleClientHttpRequestFactory, or a
        // ClassCastException follows.
        proxy.getRestTemplate().setRequestFactory(factory);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setReadTimeout(READ_TIME_OUT);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setConnectTimeout(CONNECTION_TIME_OUT);


        SessionInterceptor interceptor = new SessionInterceptor(gContext);
        APITokenInterceptor interceptorToken = new APITokenInterceptor();

        // Spring for Android 1.0.1, the one served, leaves the interceptor list null until one is set.
        if (proxy.getRestTemplate().getInterceptors() == null) {
            proxy.getRestTemplate().setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
        }
        // Spring runs interceptors in list order, so the token interceptor sees each request
        // before the session interceptor does.
        proxy.getRestTemplate().getInterceptors().add(interceptorToken);
        proxy.getRestTemplate().getInterceptors().add(interceptor);

    }
    /**
     * Must be assigned before init(), which dereferences it right away.
     */
    @RestService
    ClubServiceRestPort proxy;

    String serverActionInfoMember = "getinfosocio";
    // The request data is encrypted; the member data in the response is decrypted before mapping.
    public ClubMember getInfoMember(String data, String typeMember) throws IOException, TimeOutException , ServerDataException {
        // Stays null when the server reports success but sends no data, or when the JSON cannot be
        // parsed.
        ClubMember mMember = null;
        if(gContext != null) {
            ClubApplication app = ((ClubApplication)this.gContext.getApplicationContext());
            ClubContext context = app.getContext();
            SCManager securityManager = SCManager.getInstance();
            String info = securityManager.ednc(data);
            try {
                MultiValueMap<String, Object> parts = new LinkedMultiValueMap<String, Object>();
                parts.add("action", serverActionInfoMember);
                parts.add("data", info);
                // The same app version literal is sent by every request method in this class.
                parts.add(serverAppVersion, "220");
                parts.add(serverDevice, serverDeviceValue);
                parts.add(serverTypeApp, typeMember);
                // Club and language come from the current ClubContext, so a club switch affects
                // the next call.
                parts.add("IDClub", context.getCurrentIdClub());
                parts.add("LANG", context.getCurrentLocaleLanguage());
                String responseMember = proxy.setServerPost(parts);
                // If mMapper is null (init() not called), the response is dropped and null is
                // returned, with no error.
                if(!TextUtils.isEmpty(responseMember) && mMapper != null) {
                    ClubServerResponse serverResponse= mMapper.readValue(responseMember, new TypeReference<ClubServerResponse>(){});
                    // A false status is raised with the server's message as it is, without the
                    // serverErrorResponse prefix the list methods use.
                    if (!serverResponse.status)
                        throw new ServerDataException(serverResponse.message);

                    if(serverResponse.data != null){
                        // data must be a JSON string here. Any other type causes a
                        // ClassCastException, which the final catch reports as TimeOutException.
                        String  memberResponse = (String) serverResponse.data;
                        String decrypted =  securityManager.decnc(memberResponse);
                        // Parsing of the decrypted member JSON is also covered by the
                        // JsonProcessingException catch, so bad member JSON gives null, not an
                        // exception.
                        mMember = mMapper.readValue(decrypted, new TypeReference<ClubMember>(){});
                        // The member is stored in the context only after it has been decoded.
                        context.writeMemberInfo(mMember);

                    }

                }
            }catch (JsonProcessingException ex) {
                // This catch must stay ahead of the IOException catch: JsonProcessingException is
                // a subclass of IOException, and malformed JSON is meant to be logged and give
                // null instead of propagating.
                Log.d("json_Error",ex.toString());
            }catch (IOException e) {
                // Other I/O failures reach the caller unchanged.
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Every other exception becomes TimeOutException, including casts, null
                // dereferences and anything else that is not a network timeout. The original cause
                // is not kept.
                throw new TimeOutException();
            }
        }
        return mMember;
    }

    String serverErrorData = "";

    /**
     * These values are sent verbatim as action names, so each must match the server's spelling
     * character for character.
     */
    String serverActionServices = "getservicios";
    String serverActionElementsService = "getelementos";
    String serverActionDatesService = "getfechasdisponiblesservicio";
    String serverActionElementsDateService = "getdisponiblidadelementoservicio";
    String serverActionGolfCourses = "getcampos";
    String serverActionHoursService = "gethoras";
    String serverActionHoursElementService = "getdisponiblidadelemento";
    String serverActionHoursWithoutElementService = "gethoradisponible";
    String serverActionElementsHourService = "getdisponiblidadfechahora";
    String serverActionMembers = "getsociosclub";
    String serverErrorResponse = "";
    String serverActionGolfTeeService = "getdisponibilidadcampo";
    String serverActionMemberReservations = "getreservasocio";
    String serverActionMemberReservationsWaitingList = "getlistaesperareservasocio";
    String serverActionInGroupMemberReservations = "getreservasocioinvitado";
    String serverActionGuestMember = "getinvitado";
    String serverActionClubAreas = "getareaclub";
    String serverActionClubEmployeeAreas = "getareaclubfuncionario";
    String serverActionGetPQRTypes = "gettipopqr";
    String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario";
    String serverActionGetConfigPQR = "getconfiguracionpqr";
    String serverActionClubPQRServices = "getserviciopqr";
    String serverActionClubEmployeePQRService = "getserviciopqrfuncionario";
    String serverActionClubPQRCategories = "getcategoriapqr";
    String serverActionClubEmployeePQRCategories = "getcategoriapqrfuncionario";

    String serverActionIsUserChangedPhoto= "getactualizarfotosocio";
    String serverActionIsEmployeeChangedPhoto= "getactualizarfotoempleado";
    String serverActionCanUserBeAdded= "verificarsociogrupo";

    String serverActionAssistants= "getauxiliares";
    String serverActionModes= "getmodalidades";
    String serverActionAssociatedReservations= "getreservaasociada";
    String serverActionPreviousGuestMember= "getmisinvitados";
    String serverActionAccessParameters= "getparametroacceso";
    String serverActionAccessEmployeeParameters= "getparametrosempleados";
    String serverActionBeneficiaries= "getbeneficiarios";

    String serverActionHandicapUserCode= "getusuariocodigofedegolf";
    String serverActionHandicapUserName= "getusuarionombrefedegolf";
    String serverActionFedeClub= "getclubfedegolf";
    String serverActionFedeField= "getcanchafedegolf";
    String serverActionFedeBrand= "getmarcafedegolf";
    String serverActionFedegolfCardUser= "carnefedegolf";
    String serverActionFedeHandicap= "gethandicapfedegolf";
    String serverActionFedeGamesHandicap= "getgamesjugador";
    String serverActionFedeDetailHandicap= "getgamesfedegolf";

    String serverActionAds= "getpublicidad";

    String serverActionClubExchange= "getlistaclubes";
    String serverActionExchangeMember= "getsolicitudcanje";

    String serverActionSchoolStudents= "getestudiantes";
    String serverActionSchoolValidate= "validasegundaclave";
    String serverActionAuthsMember= "getmisautorizacionessalida";
    String serverActionSchoolDelete= "cancelaautorizacionsalida";


    String serverActionRoomsHotel= "getvalidafecha";
    String serverActionGuestHotel= "getmisinvitadoshotel";
    String serverActionHotelResMember= "getmisreservashotel";
    String serverActionConfHotel= "getconfiguracionhotel";
    String serverActionAvailableDatesHotel= "getfechasdisponibleshotel";

    String serverActionMemberNotification= "getnotificaciones";

    String serverActionCategoryClassifieds= "getcatagoriaclasificado";
    String serverActionClassifieds= "getclasificado";

    String serverActionValidatePayRes= "validapagoreserva";

    String serverActionValidatePayHotel= "validapagoreservahotel";

    String serverGetSubmodules= "getsubmodulo";

    String serverActionWebModule = "getmodulowebview";

    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1";
    String serverActionGetAccessGuestTypeListV1 = "gettipoinvitacioninvitadosv1";

    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";
    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionContractorsGuestTypeList = "gettipoinvitacioninvitadoscontratista";

    String serverActionVerifyDocument = "getinvitadodocumento";

    String serverActionGetPQRStates = "getestadopqr";

    String serverActionSchedule = "getagenda";

    String serverGetMail = "getcorrespondencia";
    String serverGetMailTypes = "gettipocorrespondencia";
    String serverGetMailConfig = "getconfiguracioncorrespondencia";
    String serverActionGetNewsConfig = "getconfiguracionnoticias";
    String serverClassifiedConfig = "getconfiguracionclasificado";
    String serverActionSearchTag = "getpresalida";
    String serverGetGuestDynamic = "getcamposinvitados";

    String serverGetCofigGuest = "getconfiguracioninvitadosv1";
    String serverGetContractorDynamic = "getcamposcontratista";

    String serverMissingObjConfig = "getconfiguracionobjetosperdidos";
    String serverActionCategoryMissing = "getcategoriaobjetosperdidos";
    String serverActionMissingObj = "getobjetosperdidos";
    String serverActionMissingUserObj = "getmissolictudesobjetosperdidos";

    String serverActionPersonalDocumentsV2 = "getdocumentopersonalv2";

    String serverRemoveHotelGuest = "seteliminainvitadohotel";

    String serverActionGetReqVehicles = "getsolicitudentrega";
    String serverGetParkingConfig = "getconfiguracionvalet";
    String serverGetVehicles = "getvehiculoregistradosocio";

    String serverActionVotingConfig = "getconfiguracionvotacion";
    String serverActionPollConfig = "getconfiguracionencuesta";

    String serverActionFieldsAccess = "getcampoacceso";
    String serverActionGetDiagnosicFields = "getdiagnostico";
    String serverActionGetContactRegConfig = "getconfiguracionregistrocontacto";
    String actionWorkingTools = "getdotacion";

    String serverActionGetConfigScorePoll = "getconfiguracionencuestacalificacion";
    String serverActionGetScorePoll = "getencuestacalificacion";
    String serverActionGetScorePollHistoryList = "getmisencuestascalificadashistorial";

    String serverActionGetRoutes = "getrutas";
    String serverActionGetUsersRoute = "getpersonasruta";

    String serverActionGetFaqConfig = "getconfiguracionfaq";
    String serverActionCategoryFaq= "getcategoriasfaq";
    String serverActionGetQuestionsFaq = "getpreguntasfaq";

    String serverActionGetMovilityFields = "getmovilidad";
    String serverActionGetMovilityConfig = "getconfiguracionmovilidad";
    String serverActionGetMovilityHistory = "getmovilidadhistorial";

    String serverGetAknowledge = "getconfiguracionreconocimiento";
    String serverGetCategoryAknowledge = "getcategoriareconocimiento";
    String serverGetAknowledgeGroup = "getgruporeconocimiento";
    String serverActionAcknowledgeHistory = "getreconocimientoenviado";

    String serverActionGetReservationsTurnTypes = "gettiporeserva";

    String serverActionGetDiagnosicHistory = "getmisdiagnosticos";

    String serverActionGetPasalapaginaInfo = "getconfiguracionpasalapagina";
    String servergetActionServicesReservation = "getserviciosadicionales";

    String serverActionGetPaGoConfig = "getconfiguracionpago";

    String serverActionCandidatesConfig = "getconfiguracionpostulados";
    String serverActionGetCandidates = "getpostulados";

    String serverActionGetContactsRegisterHistory = "getmisregistroscontactos";

    String serverActionGetConfigVaccine = "getconfiguracionvacunacionv2";
    String serverActionGetVaccines = "getvacunasv2";
    String serverActionGetInfoUserVaccine = "getinformacionvacunacionv2";

    String serverActionGetConfigLabor = "getconfiguracionlaboral";

    String serverActionGetEndDateLabor = "getlaboralcalculafechafin";

    String serverActionGetMyPermissionsLabor = "getmissolicitudeslaborales";

    String serverActionGetVacationsApproval = "getsolicitudeslaboralesporaprobar";
    String serverActionGetVacationsApprovalFilter = "getfiltrosolicitudeslaboralesporaprobar";
    String serverActionGetFilterTextElements = "getfiltroelementoportexto";
    String serverActionGetFilterListElements = "getfiltroelementoporboton";

    String serverActionGetConfigAccess2 = "getconfiguracionautorizaciones";
    String serverActionGetConfigAccess = "getconfiguracionautorizacionesv1";

    String serverActionVerifyDocument2 = "getinvitadodocumento2";

    String serverActionGetStoryAccess2 = "gethistorialaccesosinvitado";
    String serverActionGetObjectsAccess2 = "getobjetossugeridosinvitado";

    String serverActionGetSecurityMovilityConfig = "getconfiguracionseguridadvial";
    String serverActionGetSecurityMovility = "getseguridadvial";
    String serverActionGetSecurityCars = "getcarrosseguridadvial";
    String serverActionGetSecurityMovilityHistory = "gethistorialseguridadvial";

    String serverActionGetConfigFedegolf = "getconfiguracionfedegolf";

    String serverActionGetConfigServicesTickets = "getconfiguraciontaloneras";
    String serverActionGetServicesTickets = "gettalonerasrevicios" ;
    String serverActionGetStateAccountTickets = "getestadocuentataloneras";

    String serverActionValidateTicketBuy = "validapagotalonera";

    String servergetActionCaddiesReservation = "getcaddiesdisponibles";
    String servergetActionCategoryCaddiesReservation = "getcategoriascaddies";

    String serverActionGetConfigCheckinLabor = "getconfiguracioncheckinglaboral";

    String serverActionGetMyCheckingLabor = "getmicheckinglaboral";

    String serverActionGetMyExtraHoursChekingLabor = "getmishorasextras";

    String serverActionValidateFillDiagnosic = "validarautodiagnosticousuario";

    String serverActionGetReservationConfig = "getconfiguracionreservas";

    String serverActionGetReservationsCategories = "getcategoriasreservas";

    String serverActionGetClubesAsociatedReservations = "getclubesasociadosreserva";

    String serverActionGetConfigRequestCaddies = "getconfiguracioncaddies";

    String serverActionGetClubesRequestCaddies = "getclubescaddies";

    String serverActionGetServicesRequestCaddies = "getservicioscaddies";

    String serverActionGetDatesRequestCaddies = "getfechasdisponiblesserviciocaddies";

    String serverActionGetHourElementsRequestCaddies = "getdisponibilidadelementoserviciocaddie";

    String serverActionGetCaddiesRequestCaddies = "getcaddiesdisponiblescaddies";

    String serverActionGetStatusRequestCaddies = "getestadosolicitudcaddierappi";

    String serverActionGetMemberRequestCaddies = "getmisreservascaddiessocio";

    String serverActionGetEmployeeRequestCaddies = "getmisreservascaddiesempleado";

    String serverActionGetScheduleCaddies = "getmiagendacaddie";

    String serverActionGetEmployeeClubesRequestCaddies = "getclubesagendacaddies";

    String serverActionRaffleServices = "getserviciossorteoturnos";

    String serverActionRaffleDates = "getfechassorteoturnos";

    String serverActionRaffleMembers = "getsociossorteosclub";

    String serverActionRaffleElements = "getelementofechasorteoturnos";

    String serverActionGetUserRaffleServices = "getmisreservasorteoturnos";

    String serverActionGetConfigCarpool = "getconfiguracioncarpool";

    String serverActionGetCarpoolAvalaibles = "getviajescarpooldisponibles";
    String serverActionGetMyPublicationsCarpool = "getmisviajespublicadoscarpool";
    String serverActionGetMyRequestCarpool = "getmisviajessolicitadoscarpool";

    String serverActionReservationsTimeTableConfig = "getconfiguracionreservahorario";
    String serverActionReservationsTimeTableServices = "getserviciosreservahorario";
    String serverActionReservationsTimeTableChildList = "gethijosreservahorario";
    String serverActionReservationsTimeTableMyReservations = "getmisreservashorario";
    String serverActionReservationsTimeTableElements = "gethoraselementosreservahorario";
    String serverActionReservationsTimeTableGuestList = "getinvitadosreservahorario";

    String serverActionPayReservationParameters = "getparametrospagoreserva";

    String servergetActionTicketDiscountReservation = "getticketsdescuentoservicio";

    String servergetActionExternalGuestReservation = "getcamposinvitadoexterno";

    String serverActionValidateChangePhoto = "validarcambiofotoperfilusuario";

    String serverActionGetReservationRecords = "gethistorialmisreservas";

    String serverActionGetConfigBilling = "getconfiguracionfactura";

    String servergetActionPrevExternalGuest = "getinvitadosexternosreservas";

    String serverActionGetConfigDeliveryMen = "getconfiguraciondomiciliarios";

    String serverActionGetValidateExternalCode = "verificarcodigocortesiareservas";

    /**
     * Form keys and the device value. serverDeviceValue is also passed by position in the
     * GET-style proxy calls.
     */
    String serverDevice = "Dispositivo";

    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";

    /**
     * Same as the three-argument form with an empty mId.
     */
    public List<ClubSection> getSectionContent(String action, String idModule)
            throws IOException, TimeOutException , ServerDataException {
        return getSectionContent(action, idModule,"");
    }

    /**
     * Loads a module's sections for the current club and user. Returns null on empty or unparsable
     * responses.
     */
    public List<ClubSection> getSectionContent(String action, String idModule, String mId)
            throws IOException, TimeOutException , ServerDataException {
        List<ClubSection> result = null;
        if(gContext != null) {
            ClubApplication app = ((ClubApplication)gContext.getApplicationContext());
            ClubContext context = app.getContext();
            try {
                // Argument order must match the proxy method's parameter list. The club, user key
                // and user type come from the current ClubContext.
                String responseMember= proxy.getServerMemberUserActionModuleID(action,mId, context.getCurrentIdClub(), context.getKeyParamWSUserId(),idModule, "220", serverDeviceValue, context.getUserType());
                if(responseMember != null && !TextUtils.isEmpty(responseMember) && mMapper != null) {
                    ClubServerResponse<List<ClubSection>> serverResponse= mMapper.readValue(responseMember, new TypeReference<ClubServerResponse<List<ClubSection>>>(){});
                    if (!serverResponse.status)
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    // May be null if the server sends status true without data.
                    result = serverResponse.data;

                }
            }catch (JsonProcessingException ex) {
                Log.d("json_Error",ex.toString());
            } catch (IOException e) {
                 throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Loads news for a module. Error handling is the same as in getSectionContent.
     */
    public List<ClubNews> getNews(String action, String idModule, String req, String idNews, String client)
            throws IOException, TimeOutException , ServerDataException {
        List<ClubNews> result = null;
        if(gContext != null) {
            ClubApplication app = ((ClubApplication)gContext.getApplicationContext());
            ClubContext context = app.getContext();
            try {
                // "SECTION_USER_ID" is sent as an empty string. Any other value, including null or
                // empty, passes through unchanged.
                if(!TextUtils.isEmpty(req)){
                    if(req.equals("SECTION_USER_ID")){
                        req = "";
                    }
                }

                // Unlike getSectionContent, this also passes idNews and the client value through
                // to the proxy.
                String responseMember= proxy.getNews(action,idNews,req, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idModule, "220", serverDeviceValue, context.getUserType(), client);
                if(responseMember != null && !TextUtils.isEmpty(responseMember) && mMapper != null) {
                    ClubServerResponse<List<ClubNews>> serverResponse= mMapper.readValue(responseMember, new TypeReference<ClubServerResponse<List<ClubNews>>>(){});
                    if (!serverResponse.status)
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    result = serverResponse.data;
                 }
            }catch (JsonProcessingException ex) {
                Log.d("json_Error",ex.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }
    /**
     * Loads comments for a news item through the page-action endpoint. Error handling is the same
     * as in getSectionContent.
     */
    public List<ClubCommentNews> getCommentNews(String action, String idModule, String req, String idNews)
            throws IOException, TimeOutException , ServerDataException {
        List<ClubCommentNews> result = null;
        if(gContext != null) {
            ClubApplication app = ((ClubApplication)gContext.getApplicationContext());
            ClubContext context = app.getContext();
            try {


                String reponseMember= proxy.getServerPageAction(action,idNews,req, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idModule, "220", serverDeviceValue, context.getUserType());
                if(reponseMember != null && !TextUtils.isEmpty(reponseMember) && mMapper != null) {
                    ClubServerResponse<List<ClubCommentNews>> serverResponse= mMapper.readValue(reponseMember, new TypeReference<ClubServerResponse<List<ClubCommentNews>>>(){});
                    if (!serverResponse.status)
                        throw new ServerDataException(this.serverErrorResponse + " " + serverResponse.message);
                    result = serverResponse.data;
                }
            }catch (JsonProcessingException ex) {
                Log.d("json_Error",ex.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * An inner, non-static class, so it can only be created with an enclosing ClubServiceClient.
     * Code outside this class needs client.new ServerDataException(...).
     */
    public class ServerDataException extends Exception {
        public ServerDataException( String message ){
            super( message );
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to the ClubServiceClient that
     * created it. It carries no message or cause.
     */
    public class TimeOutException extends Exception {
    }



	
	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** I. RESTAURANTES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/
	public List<ClubRestaurant> getRestaurants(String action, String userID, String idMemberEmployee)throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			// The cast and the context lookup sit outside the try, so a failure here propagates
			// unchanged instead of becoming TimeOutException.
			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.getServerMemberUserActionModuleID(action, idMemberEmployee,
						memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(), userID,
						"220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubRestaurant>>> typeRef = new TypeReference<ClubServerResponse<List<ClubRestaurant>>>() {};
						ClubServerResponse<List<ClubRestaurant>> response = mMapper.readValue(jsonResponse, typeRef);

						// A false status throws. A true status with null data still returns null
						// to the caller.
						if(!response.status)
						{
							// serverErrorResponse is empty, so a server message "abc" becomes "
							// abc", and a null message becomes " null".
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				// JsonProcessingException is a subclass of IOException, so this catch has to stay
				// ahead of the IOException one. A mapping failure is only logged, and the method
				// falls through to return null.
				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				// Rethrown as is so that the catch-all below does not turn a server-reported
				// failure into a TimeOutException.
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				// Every other exception, runtime ones from the proxy or the mapper included, is
				// reported as TimeOutException. The original exception is dropped, not kept as the
				// cause.
				throw new TimeOutException();
			}

		}
		return null;
	}

	/**
	 * Same endpoint and arguments as getRestaurants, mapped to a single EventConfig instead of a
	 * list.
	 */
	public EventConfig getEventConfig(String action, String userID, String idMemberEmployee) throws TimeOutException, IOException, ServerDataException 
	{

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.getServerMemberUserActionModuleID(action, idMemberEmployee,
						memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(), userID,
						"220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<EventConfig>> typeRef = new TypeReference<ClubServerResponse<EventConfig>>() {};
						ClubServerResponse<EventConfig> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							// Null data falls through to the final return null, so callers see the
							// same result as for an empty reply.
							if (response.data != null)
								return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}
			catch(ServerDataException e)
			{
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;


	}


	public List<ClubEvents> getEvents(String action, String userID, String registerId, 
			String dateFrom, String dateTo,String moduleIdServer)throws IOException,TimeOutException, ServerDataException 
	{

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				// The literal "SECTION_USER_ID" is sent as an empty register id. Any other value,
				// null included, is passed through unchanged.
				if(!TextUtils.isEmpty(registerId) && registerId.equals("SECTION_USER_ID"))
				{
					registerId = "";
				}

				// A null end date is sent as an empty string. dateFrom gets no such default and is
				// passed as given.
				if(dateTo==null)
					dateTo = "";

				jsonResponse = proxy.getServerEventSectionDateFilterAction(action, moduleIdServer,
						memInfo.getCurrentIdClub(),memInfo.getKeyParamWSUserId(),
						userID, registerId, "220", serverDeviceValue,
						memInfo.getUserType(), dateFrom, dateTo);

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubEvents>>> typeRef = new TypeReference<ClubServerResponse<List<ClubEvents>>>() {};
						ClubServerResponse<List<ClubEvents>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}

	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** I. FIN RESTAURANTES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/



	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** II. GALERIAS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/
	public List<ClubGallery> getGalleries(String typeActionClient, String typeActionEmployee, String userID,
			String registerID)throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				if(!TextUtils.isEmpty(registerID) && registerID.equals("SECTION_USER_ID"))
				{
					registerID = "";
				}

				String action = typeActionClient;
				// For user type "Empleado", in any case, the employee action replaces the client
				// action. A null user type throws here and surfaces as TimeOutException.
				if(memInfo.getUserType().equalsIgnoreCase("Empleado"))
				{
					action = typeActionEmployee;
				}

				jsonResponse = proxy.getServerSectionAction(action, memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(),
						userID, registerID, "220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubGallery>>> typeRef =new TypeReference<ClubServerResponse<List<ClubGallery>>>() {};
						ClubServerResponse<List<ClubGallery>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}

					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}		

		}
		return null;

	}	
	/*---------------------------------------------------------------------------------------------*/
	/** **************************************** II. FIN GALERIAS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	


	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** DIRECTORIO ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	public List<ClubContact> getContacts(String action, String userID, String query, String filter, String moduleId) throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";
			try
			{
                // The proxy takes filter before query, the reverse of this method's parameter
                // order.
                jsonResponse = proxy.getServerSectionActionWithQueryModuleId(action, moduleId, userID,
						memInfo.getCurrentIdClub(),memInfo.getKeyParamWSUserId(),
						filter, query, "220", serverDeviceValue,
						memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubContact>>> typeRef = new TypeReference<ClubServerResponse<List<ClubContact>>>() {};
						ClubServerResponse<List<ClubContact>> response = mMapper.readValue(jsonResponse, typeRef);                     
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}

				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();

			}
		}
		return null;

	}


	public List<ClubGuestMember> getMemberGuests(Activity callerActivity, String idMemberEmployee) throws IOException,TimeOutException, ServerDataException {

		if(callerActivity!=null){

			// Resolved through the caller activity's application rather than gContext, so this
			// runs whether or not gContext is set. A null activity returns null without calling
			// the server.
			ClubContext memInfo = ((ClubApplication)callerActivity.getApplication()).getContext();
			String jsonResponse = "";
			try
			{
				jsonResponse = proxy.getServerMemberAction(serverActionGuestMember, memInfo.getCurrentIdClub(), idMemberEmployee, "220", 
						serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubGuestMember>>> typeRef = new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {};
						ClubServerResponse<List<ClubGuestMember>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}
			catch(ServerDataException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}


	public List<ClubGuestMember> getPreviousGuestMember(Activity callerActivity, String idMemberEmployee,String idMember) throws IOException,TimeOutException, ServerDataException {

		if(callerActivity!=null){

			ClubContext memInfo = ((ClubApplication)callerActivity.getApplication()).getContext();
			String jsonResponse = "";
			try
			{
				// idMember goes ahead of the action name here, unlike the getServerMemberAction
				// call in getMemberGuests.
				jsonResponse = proxy.getServerPreviousV1MemberAction(idMember, serverActionPreviousGuestMember, memInfo.getCurrentIdClub(), idMemberEmployee, "220", 
						serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubGuestMember>>> typeRef = new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {};
						ClubServerResponse<List<ClubGuestMember>> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}
			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}


	/**
	 * Returns the whole response rather than its data, so callers can read status and message. A
	 * false status throws ServerDataException instead.
	 */
	public ClubServerResponse cancelGuestInvitation(String idMemberEmployee, String guestIdMember, String idInvi)throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.cancelGuestInvitationAction(idInvi,memInfo.getCurrentIdClub(),
						idMemberEmployee, guestIdMember, "220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse> typeRef =new TypeReference<ClubServerResponse>() {};
						ClubServerResponse response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response;
						}
						
					}
				}
			}

			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}

	/**
	 * Same shape as cancelGuestInvitation, but resolved through the caller activity. A null
	 * activity returns null without calling the server.
	 */
	public ClubServerResponse cancelAutorization(Activity callerActivity, String idMemberEmployee, String idMember,String ordAut) throws IOException,TimeOutException, ServerDataException  {

		if(callerActivity!=null)
		{
			ClubContext memInfo = ((ClubApplication)callerActivity.getApplication()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.cancelAutorizationAction(ordAut,memInfo.getCurrentIdClub(),
						idMemberEmployee, idMember, "220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse> typeRef =new TypeReference<ClubServerResponse>() {};
						ClubServerResponse response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}


	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** MIS ELEMENTOS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	public List<ClubResService> getServices(String moduleID, String clubId) throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// Read before the try, so a failure in getting the member info is not converted to
			// TimeOutException.
			String idMember = memInfo.getMemberInfo(null).idMember;
			String jsonResponse = "";

			try{

				jsonResponse = proxy.getReservationsUserAction(serverActionServices, memInfo.getCurrentIdClub(), moduleID,
						clubId, memInfo.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, memInfo.getUserType());
				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResService>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResService>>>() {};
						ClubServerResponse<List<ClubResService>> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
			
		}
		return null;
	}



	public List<ClubFile> getTypeDocuments(String moduleID, String userID, String action, String moduleIdDocuments) throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try{

				jsonResponse = proxy.getServerMemberUserSubModuleAction(action, memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(), moduleID,
						userID, moduleIdDocuments, "220", serverDeviceValue, memInfo.getUserType());
				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubFile>>> typeRef = new TypeReference<ClubServerResponse<List<ClubFile>>>() {};
						ClubServerResponse<List<ClubFile>> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
			
		}
		return null;
	}


	

	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** RESERVACIONES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	public List<ClubResElement> getElements(String serviceId, String idMemberEmployee)
			throws IOException,TimeOutException, ServerDataException
	{
		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// As in getServices, this lookup sits outside the try and is not converted to
			// TimeOutException.
			String idMemberClub = memInfo.getMemberInfo(null).idMember;

			try{

                // Here "response" is the raw JSON string; the mapped reply is resElements.
                String response = proxy.getServerServiceAction(serverActionElementsService, memInfo.getCurrentIdClub(),
                        memInfo.getKeyParamWSUserId(), idMemberClub, idMemberEmployee, serviceId, "220",
                        serverDeviceValue, memInfo.getUserType());

				if(response!=null && !TextUtils.isEmpty(response))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResElement>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResElement>>>() {};
						ClubServerResponse<List<ClubResElement>> resElements = mMapper.readValue(response, typeRef);

						if(!resElements.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+resElements.message);
						}
						else
						{
							return resElements.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
		}
		return null;
	}


	/**
	 * Unlike the list getters, a successful reply with null data throws ServerDataException, so a
	 * non-null return always carries data. The clubId argument and the context's current club id
	 * are both sent.
	 */
	public ClubServerResponse<List<ClubResService>> getDates(String elementId, String moduleId, String userId,
															 String idEmp, ClubResFilterElementDate filterElement, String year, String clubId)
			throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try{

				// A null filterElement sends empty strings for both the filter id and the search
				// type.
				jsonResponse = proxy.getServerDateServiceAction(serverActionDatesService, clubId, moduleId, memInfo.getCurrentIdClub(),
						year, elementId, userId, "220", serverDeviceValue, memInfo.getUserType(),
						memInfo.getKeyParamWSUserId(), idEmp, filterElement==null? "" : filterElement.id, filterElement==null? "" : filterElement.typeSearch);

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResService>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResService>>>() {};
						ClubServerResponse<List<ClubResService>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							if(response.data !=null)
								return response;
							else
							{
								throw new ServerDataException(serverErrorResponse+" "+response.message);
							}
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{

				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
			
		}
		return null;
	}


	/**
	 * Shared by the text and list variants, which differ only in the action name and, for the list
	 * variant, an empty user id. As in getDates, null data on a successful reply throws
	 * ServerDataException.
	 */
	private ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesReservation(String action,String serviceId,
	                                                                    String idElement, String userId, String clubId)
			throws IOException, TimeOutException, ServerDataException
	{
		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

            try {
                // clubId is passed before serviceId, the reverse of this method's parameter order.
                jsonResponse = proxy.getFilterElementInDatesReservation(action, memInfo.getCurrentIdClub(),
                        clubId, serviceId, userId, "220", serverDeviceValue, memInfo.getUserType(),
                        memInfo.getKeyParamWSUserId(), idElement);

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>>() {};
						ClubServerResponse<List<ClubResFilterElementDate>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							if(response.data !=null)
								return response;
							else
							{
								throw new ServerDataException(serverErrorResponse+" "+response.message);
							}
						}
					}
				}
            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch(ServerDataException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new TimeOutException();
            }
		}
		return null;
	}

	public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByTextReservation(String serviceId,
	                                                                                                   String idElement,
	                                                                                                   String userId,
	                                                                                                   String clubId)
			throws IOException,TimeOutException, ServerDataException
	{
		return getFilterElementInDatesReservation(serverActionGetFilterTextElements, serviceId,
				idElement, userId, clubId);
	}

	public ClubServerResponse<List<ClubResFilterElementDate>>getFilterElementInDatesByListReservation(String serviceId,
	                                                                                                  String idElement,
	                                                                                                  String clubId)
			throws IOException,TimeOutException, ServerDataException
	{
		// The list variant always sends an empty user id.
		return getFilterElementInDatesReservation(serverActionGetFilterListElements, serviceId,
				idElement, "", clubId);
	}

	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** FIN RESERVACIONES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/


	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** FIN MIS ELEMENTOS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/


    /*
    * getElementsDate
    * */
    public List<ClubResDateElement> getElementsDate(String idDate, String idResource, int idTurn, String idTee, String idMember, String idCurrent, String modality, String memberName, String memberCode)
            throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        // Without a context nothing is sent and null is returned, the same result as an empty
        // reply or a missing mapper.
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            try {
                // idTurn is turned into text by concatenation, for example 3 becomes "3".
                String result = proxy.getServerServiceDateTurnsAction(serverActionElementsDateService, appContext.getCurrentIdClub(), modality, idDate, idResource, "" + idTurn, idTee, idMember, appContext.getKeyParamWSUserId(), idCurrent, "220", serverDeviceValue, appContext.getUserType(), memberName, memberCode);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubResService>> response;
                    // The anonymous TypeReference subclass keeps the full generic type at runtime,
                    // so Jackson builds the nested ClubServerResponse and list element types
                    // instead of plain maps.
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubResService>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // A null or empty data list, or a null first entry, is a server failure.
                    if (response.data == null || response.data.isEmpty() || response.data.get(0) == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }

                    // Returns data[0].dateElements[0] and drops any further services or date lists
                    // in the reply.
                    return response.data.get(0).dateElements.get(0);
                }
                // A null or empty reply returns null without throwing, so callers cannot tell it
                // apart from a missing context.
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
    * getElementsDate and map coord
    * */
    public ClubResDateMapElement getMapElementsDate(String idDate, String idResource, int idTurn, String idTee, String idMember, String idCurrent, String modality, String memberName, String memberCode)
            throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            try {
                String result = proxy.getServerServiceDateTurnsAction(serverActionElementsDateService, appContext.getCurrentIdClub(), modality, idDate, idResource, "" + idTurn, idTee, idMember, appContext.getKeyParamWSUserId(), idCurrent, "220", serverDeviceValue, appContext.getUserType(), memberName, memberCode);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubResDateMapElement>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubResDateMapElement>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    if (response.data == null || response.data.isEmpty() || response.data.get(0) == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }

                    // Returns the first map element as is, with none of the dateElements
                    // unwrapping done in getElementsDate.
                    return response.data.get(0);
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
    * getGolfCourses
    * */
    public List<ClubGolfCourseResElement> getGolfCourses(String hour, String modality, String idCurrent)
            throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            // This runs outside the try, so any exception from getMemberInfo reaches the caller as
            // is and is not turned into TimeOutException.
            String idMember = appContext.getMemberInfo(null).idMember;
            try {
                String result = proxy.getServerServiceDateAction(serverActionGolfCourses, appContext.getCurrentIdClub(), appContext.getKeyParamWSUserId(), idMember, idCurrent, hour, modality, "220", serverDeviceValue, appContext.getUserType());
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubGolfCourseResElement>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // data is returned without a null check, unlike the other list calls, so null
                    // can come back even when status is true.
                    return response.data;
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
    * getHoursElementService
    * */
    public List<ClubResHour> getHoursElementService(String hour, String idElement, String idGroup, String memberIdMember, String idResource)
            throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            try {
                String result = proxy.getHourElementAction(serverActionHoursElementService, appContext.getCurrentIdClub(), idResource, hour, idElement, idGroup, "220", serverDeviceValue, appContext.getUserType(), appContext.getKeyParamWSUserId(), memberIdMember);
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubResHourResponse>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    if (response.data == null || response.data.isEmpty()) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Only the response list of the first entry is returned.
                    return response.data.get(0).response;
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
       * getHoursWithoutElementService
       * */
    public List<ClubResHour> getHoursWithoutElementService(String hour, String idElement, int idTurn, String idTee, String idMember)
            throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            // The id from getMemberInfo(null) goes in the idCurrent slot, and the caller's
            // idMember argument follows it in the proxy call.
            String idCurrent = appContext.getMemberInfo(null).idMember;
            try {
                String result = proxy.getHourWithoutElementAction(serverActionHoursWithoutElementService, appContext.getCurrentIdClub(), appContext.getKeyParamWSUserId(), idCurrent, idMember, hour, idElement, "" + idTurn, idTee, "220", serverDeviceValue, appContext.getUserType());
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubResHourResponse>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    if (response.data == null || response.data.isEmpty()) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Same unwrapping as getHoursElementService: first entry's response list.
                    return response.data.get(0).response;
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
   * getHoursService
   * */
    public List<ClubResHour> getHoursService(String hour, String idCurrent, String idGroup) throws IOException, ClubServiceClient.TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            // The member's id is sent third, while the caller's idCurrent is sent after hour.
            String idMember = appContext.getMemberInfo(null).idMember;
            try {
                String result = proxy.getServerServiceDateAction(serverActionHoursService, appContext.getCurrentIdClub(), appContext.getKeyParamWSUserId(), idMember, idGroup, hour, idCurrent, "220", serverDeviceValue, appContext.getUserType());
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubResHour>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubResHour>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // The hour list is the payload itself, so no first-entry unwrapping is needed
                    // here.
                    return response.data;
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }


    /*
   * getElementsHourService
   * */
    public List<ClubResElement> getElementsHourService(String hour, String field, String groupId, String date) throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            String idMember = appContext.getMemberInfo(null).idMember;

            try {
                // Here date is passed before hour, while getElementsGolfService passes hour before
                // date, so keep each call matched to its proxy signature.
                String result = proxy.getActionDateHourAction(serverActionElementsHourService, appContext.getCurrentIdClub(), appContext.getKeyParamWSUserId(), idMember, date, hour, field, groupId, "220", serverDeviceValue, appContext.getUserType());
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubResElementResponse>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubResElementResponse>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    if (response.data == null || response.data.isEmpty()) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Returns the first entry's element list.
                    return response.data.get(0).response;
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
   * getElementsGolfService
   * */
    public List<ClubGolResHourTeeElement> getElementsGolfService(String date, String field, String groupId, String hour) throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            String idMember = appContext.getMemberInfo(null).idMember;

            try {
                String result = proxy.getGolfElements(serverActionGolfTeeService, appContext.getCurrentIdClub(), appContext.getKeyParamWSUserId(), idMember, hour, date, field, groupId, "220", serverDeviceValue, appContext.getUserType());
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubResGolfElementResponse>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    if (response.data == null || response.data.isEmpty()) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Returns the first entry's tee list.
                    return response.data.get(0).response;
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
      * getClubMembers filter
      * */
    public List<ClubMember> getClubMembersFilter(String name, String surName, String idType, String idCode, String modality, String idCurrent) throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            String idMember = appContext.getMemberInfo(null).idMember;

            try {
                String result = proxy.getSearchMemberServiceQuery(serverActionMembers, appContext.getCurrentIdClub(), idCode, modality, name, surName, idMember, idType, idCurrent, "220", serverDeviceValue, appContext.getUserType());
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<List<ClubMember>> response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubMember>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Returns the full member list. An empty list is passed through as is, and
                    // only null is rejected.
                    return response.data;
                }
                return null;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /*
   * isUserValidableForAdd
   * */
    public boolean isUserValidableForAdd(String userID, String modality, String idCurrent, String date) throws IOException, ClubServiceClient.TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            String idMember = appContext.getMemberInfo(null).idMember;

            try {
                String result = proxy.getServerDateReservationValidateActionConsult(serverActionCanUserBeAdded, appContext.getCurrentIdClub(), date, appContext.getKeyParamWSUserId(), userID, idMember, modality, idCurrent, "220", serverDeviceValue, appContext.getUserType());
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    // Raw type. The payload is read as Object, and only status and message are
                    // used.
                    ClubServerResponse response;
                    response = mMapper.readValue(result, new TypeReference<ClubServerResponse<Object>>() {
                    });
                    // A false status always throws, so a parsed reply can only yield true. False
                    // comes only from a missing context, an empty reply, a missing mapper or a
                    // JSON parse error.
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }

                    return response.status;
                }
                return false;
            } catch (JsonProcessingException jpe) {
                Log.d("json_Error", jpe.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return false;
    }

    /*
     * sendPostGuestList
     * */
    public ClubServerResponse sendPostGuestList(MultiValueMap params) throws IOException, TimeOutException, ServerDataException {
        try {
            if (gContext != null) {
                ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
                ClubContext appContext = ctx.getContext();
                // add appends to the caller's map. Reusing one map for a second call sends each of
                // these keys twice.
                params.add("IDClub", appContext.getCurrentIdClub());
                params.add(serverAppVersion, "220");
                params.add(serverDevice, serverDeviceValue);
                params.add(serverTypeApp, appContext.getUserType());
                params.add("LANG", appContext.getCurrentLocaleLanguage());

                String result = proxy.setServerPost(params);
                // The reply status is not checked, so the caller must inspect response.status.
                // This method never throws ServerDataException despite its throws clause.
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                    ClubServerResponse<ExcelGroupGuestResponse> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<ExcelGroupGuestResponse>>() {
                    });
                    return response;
                }
            }
        } catch (JsonProcessingException jpe) {
            Log.d("json_Error", jpe.toString());
        } catch (IOException io) {
            throw io;
        } catch (Exception e) {
            throw new ClubServiceClient.TimeOutException();
        }
        return null;
    }

    /*
    * sendPostPayEventAction
    * */
    public ClubServerResponse sendPostPayEventAction(Context context, MultiValueMap params)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            // Uses the passed context, not gContext, with no null check. A null context raises
            // NullPointerException, which is reported as TimeOutException.
            ClubApplication ctx = (ClubApplication) context.getApplicationContext();
            ClubContext appContext = ctx.getContext();
            params.add("IDClub", appContext.getCurrentIdClub());
            params.add(serverAppVersion, "220");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, appContext.getUserType());
            params.add("LANG", appContext.getCurrentLocaleLanguage());

            String result = proxy.setServerPost(params);
            if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                ClubServerResponse<PayResponse> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<PayResponse>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
                return response;
            }
        } catch (JsonProcessingException jpe) {
            Log.d("json_Error", jpe.toString());
        } catch (ServerDataException sde) {
            throw sde;
        } catch (IOException io) {
            throw io;
        } catch (Exception e) {
            throw new ClubServiceClient.TimeOutException();
        }

        return null;
    }

    /*
    * sendPostPayCaddieAction
   * */
    public ClubServerResponse<CaddiePreReservationResponse> sendPostPayCaddieAction(MultiValueMap params)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            // putAll replaces the whole value list of each key. Any IDClub, AppVersion,
            // Dispositivo, TipoApp or LANG the caller already set is overwritten, unlike the add
            // calls in the other POST methods, which append.
            params.putAll(getPostGeneralParams());
            String result = proxy.setServerPost(params);
            if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {
                ClubServerResponse<CaddiePreReservationResponse> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<CaddiePreReservationResponse>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
                return response;
            }
        } catch (JsonProcessingException jpe) {
            Log.d("json_Error", jpe.toString());
        } catch (ServerDataException sde) {
            throw sde;
        } catch (IOException io) {
            throw io;
        } catch (Exception e) {
            throw new ClubServiceClient.TimeOutException();
        }

        return null;
    }

    /*
    * getPostGeneralParams
    * */
    private MultiValueMap getPostGeneralParams() {
        // LinkedMultiValueMap keeps insertion order, so the general parameters are posted in the
        // order added.
        MultiValueMap ret = new LinkedMultiValueMap<>();
        // A failure while reading the app context is only logged, and a partly filled map is
        // returned. With no context the map is empty, so the POST goes out without these keys.
        try {
            if (gContext != null) {
                ClubApplication ctx = (ClubApplication) gContext.getApplicationContext();
                ClubContext appContext = ctx.getContext();
                ret.add("IDClub", appContext.getCurrentIdClub());
                ret.add(serverAppVersion, "220");
                ret.add(serverDevice, serverDeviceValue);
                ret.add(serverTypeApp, appContext.getUserType());
                ret.add("LANG", appContext.getCurrentLocaleLanguage());

            }

        } catch (Exception e) {
            Log.d("json_Error", e.toString());
        }
        return ret;
    }


	// / Methods

	// Helper
	// -------------------------------------------------------------------

	private MultiValueMap getPostGeneralUserParams() {
		// Any failure is only logged and the map built so far is returned. It is empty when
		// gContext is null.
		MultiValueMap returnParams = new LinkedMultiValueMap();
		try {

			if (gContext != null) {

				ClubContext tmpContext = ((ClubApplication) gContext
						.getApplicationContext()).getContext();

				String idPersona = tmpContext.getMemberInfo(null).idMember;

				// The general params go in before the member id, so an exception after this point
				// returns a map without the user id.
				returnParams.putAll(getPostGeneralParams());

				returnParams.add(tmpContext.getKeyParamWSUserId(), idPersona);
			}

		} catch (Exception e) {
			Log.d("json_Error", e.toString());
		}
		return returnParams;
	}

	/**
	 * Posts params merged with the current member's id. It returns null when the body is empty,
	 * the mapper is absent or parsing fails. It throws ServerDataException when status is false.
	 */
	public ClubServerResponse sendPostActionUserGeneralparams(
			MultiValueMap params) throws IOException, JsonProcessingException,
			TimeOutException, ServerDataException {
		ClubServerResponse<Object> serverResponse = null;
		try {

			// Map.putAll replaces whole value lists, so a key the caller already set that the user
			// params also carry is overwritten. The caller's map is modified in place.
			params.putAll(getPostGeneralUserParams());

			String json = proxy.setServerPost(params);

			if (TextUtils.isEmpty(json) == false && mMapper != null) {

				serverResponse = mMapper
						.readValue(
								json,
								new TypeReference<ClubServerResponse<Object>>() {
								});

				if (serverResponse.status == false)
					throw new ServerDataException(serverErrorResponse + " "
							+ serverResponse.message);
			}

		} catch (JsonProcessingException e) {
			// JsonProcessingException extends IOException, so this catch has to stay ahead of the
			// IOException one. A body that will not parse is only logged, and the method returns
			// null instead of throwing.
			Log.d("json_Error", e.toString());
		} catch (ServerDataException e) {
			// Rethrown here so the catch-all below does not turn a status reported by the server
			// into a TimeOutException.
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			// Any other exception, including a NullPointerException or ClassCastException from the
			// context lookup, reaches the caller as a TimeOutException, whatever its real cause.
			throw new TimeOutException();
		}
		return serverResponse;
	}

	/**
	 * Adds club, app version, device, user type and language to params before posting. It reads
	 * the passed context rather than gContext and adds no member id.
	 */
	public ClubServerResponse sendPostAction(Context context,
			MultiValueMap params) throws IOException, JsonProcessingException,
			TimeOutException, ServerDataException {

		ClubServerResponse<Object> serverResponse = null;

		try {
			ClubContext tmpContext = ((ClubApplication) context
					.getApplicationContext()).getContext();

			// add appends rather than replaces, so reusing the same map for a second call sends
			// each of these keys twice. The caller's map is changed in place.
			params.add("IDClub", tmpContext.getCurrentIdClub());
			params.add(serverAppVersion, "220");
			params.add(serverDevice, serverDeviceValue);
			params.add(serverTypeApp, tmpContext.getUserType());
			params.add("LANG", tmpContext.getCurrentLocaleLanguage());

			String json = proxy.setServerPost(params);

			if (TextUtils.isEmpty(json) == false && mMapper != null) {

				serverResponse = mMapper
						.readValue(
								json,
								new TypeReference<ClubServerResponse<Object>>() {
								});

				if (serverResponse.status == false)
					throw new ServerDataException(serverErrorResponse + " "
							+ serverResponse.message);
			}

		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (ServerDataException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}
		return serverResponse;
	}

	public List<ClubMyEvent> getUserEvents(String actionUserEvents,
			String idUser, String idMember) throws IOException,
			TimeOutException, ServerDataException {
		List<ClubMyEvent> userEvents = null;

		// Returns null without a request when gContext is null. The action name comes from the
		// caller.
		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			try {

				String json = proxy.getServerMemberActionModuleID(actionUserEvents,
						idMember, tmpContext.getCurrentIdClub(),
						idUser,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyEvent>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {
									});

					// A false status throws even when data is present, so no partial list is
					// returned.
					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					userEvents = serverResponse.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return userEvents;
	}

	// Reservations
	// --------------------------------------------------------------------

	public List<ClubMyReservationWaitingList> getReservationsWaitingList(
			Activity activity, String idPersona) throws IOException,
			TimeOutException, ServerDataException {
		List<ClubMyReservationWaitingList> reservationsWaitingList = null;

		// A null activity returns null without any request. The context comes from
		// activity.getApplication() rather than gContext.
		if (activity != null) {

			ClubContext tmpContext = ((ClubApplication) activity
					.getApplication()).getContext();

			try {

				String json = proxy.getServerMemberAction(
						serverActionMemberReservationsWaitingList,
						tmpContext.getCurrentIdClub(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservationWaitingList>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservationWaitingList>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservationsWaitingList = serverResponse.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return reservationsWaitingList;
	}

	/*
	 * This method will get currents user reservations
	 */
	public List<ClubMyReservation> getReservations(String reservationId)
			throws IOException, TimeOutException, ServerDataException {

		List<ClubMyReservation> reservations = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			try {

				String idPersona = tmpContext.getMemberInfo(null).idMember;

				// Passes "" where getReservationById passes its isInGroup argument; otherwise the
				// two requests are the same.
				String json = proxy.getServerMemberActionIdReservationIDConsult(
						serverActionMemberReservations,
						tmpContext.getCurrentIdClub(), reservationId,
						idPersona, "",
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservations = serverResponse.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return reservations;
	}

	public List<ClubMyReservation> getReservationsInGroup(Activity activity,
			String idPersona) throws IOException, TimeOutException,
			ServerDataException {

		List<ClubMyReservation> reservationsInGroup = null;

		// A null activity returns null without any request, as in getReservationsWaitingList.
		if (activity != null) {

			ClubContext tmpContext = ((ClubApplication) activity
					.getApplication()).getContext();

			try {

				String json = proxy.getServerMemberAction(
						serverActionInGroupMemberReservations,
						tmpContext.getCurrentIdClub(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservationsInGroup = serverResponse.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return reservationsInGroup;
	}

	public List<ClubMyReservation> getReservationById(String reservationId,
			String isInGroup) throws IOException, TimeOutException,
			ServerDataException {

		List<ClubMyReservation> reservations = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();
			try {
				// The member id always comes from the context, not from the caller.
				String idPersona = tmpContext.getMemberInfo(null).idMember;
				String json = proxy.getServerMemberActionIdReservationIDConsult(
						serverActionMemberReservations,
						tmpContext.getCurrentIdClub(), reservationId,
						idPersona, isInGroup,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservations = serverResponse.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return reservations;
	}

	/*
	 * Get asociated reservations
	 */
	public List<ClubMyReservation> getAssociatedReservations(
			String reservationId, String offerId, String date)
			throws IOException, TimeOutException, ServerDataException {

		List<ClubMyReservation> reservations = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();
			try {
				String idPersona = tmpContext.getMemberInfo(null).idMember;
				// Sends date, offerId and reservationId together with the member id read from the
				// context.
				String json = proxy.getServerServiceAssociateReservationsAction(
						serverActionAssociatedReservations,
						tmpContext.getCurrentIdClub(), date, offerId,
						reservationId, idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservations = serverResponse.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return reservations;
	}

	// PQRS
	// ----------------------------------------------------------------

	public List<ClubPQRSType> getPQRsTypes() throws IOException,
			TimeOutException, ServerDataException {
		List<ClubPQRSType> pqrTypes = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Read outside the try block, so a failure in this lookup propagates unchanged instead
			// of becoming a TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String actionPQRTypes = serverActionGetPQRTypes;

				// Employee users get the employee variant of the action. A null user type fails
				// here and ends as a TimeOutException.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					actionPQRTypes = serverActionGetPQREmployeeTypes;
				}

				String json = proxy.getServerMemberUserAction(actionPQRTypes,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQRSType>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrTypes = response.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}

		}

		return pqrTypes;
	}

	public List<ClubPQR> getPQRs(String idPersona, String pqrAction)
			throws IOException, TimeOutException, ServerDataException {
		List<ClubPQR> myPQRs = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			try {

				// The action comes from the caller, so the employee switch used by the other PQR
				// lookups is not applied here.
				String json = proxy.getServerMemberUserAction(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQR>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					myPQRs = response.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return myPQRs;
	}

	public ClubPQR getPQRById(Activity activity, String pqrId, String pqrNumber,
			String pqrAction) throws IOException,
			TimeOutException, ServerDataException {
		ClubPQR myPQR = null;

		// A null activity returns null without any request.
		if (activity != null) {
			ClubContext tmpContext = ((ClubApplication) activity
					.getApplication()).getContext();

			try {
				String json = proxy.getServerPQRAction(
						pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), pqrId, pqrNumber,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQR>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					// Only the first entry is kept. An empty or absent data list fails here and
					// reaches the caller as a TimeOutException through the catch-all.
					myPQR = response.data.get(0);
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return myPQR;

	}

	public List<ClubArea> getClubAreas() throws IOException,
			TimeOutException, ServerDataException {
		List<ClubArea> pqrAreas = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Outside the try block, as in getPQRsTypes, so a failure here is not converted to
			// TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String pqrAction = serverActionClubAreas;

				// Same employee switch as getPQRsTypes.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					pqrAction = serverActionClubEmployeeAreas;
				}

				String json = proxy.getServerMemberUserAction(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubArea>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubArea>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrAreas = response.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return pqrAreas;
	}

	public List<ClubPQRService> getClubPQRServices() throws IOException,
			TimeOutException, ServerDataException {
		List<ClubPQRService> pqrServices = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Outside the try block; a failure here is not converted to TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String pqrAction = serverActionClubPQRServices;

				// Same employee switch as getPQRsTypes.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					pqrAction = serverActionClubEmployeePQRService;
				}
				String json = proxy.getServerMemberUserAction(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQRService>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQRService>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrServices = response.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return pqrServices;
	}


	public List<ClubPQRSCategory> getClubPQRCategories(String idClubPQRTipo) throws IOException,
			TimeOutException, ServerDataException {
		List<ClubPQRSCategory> pqrCategories = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Outside the try block; a failure here is not converted to TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String pqrAction = serverActionClubPQRCategories;

				// Same employee switch as getPQRsTypes.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					pqrAction = serverActionClubEmployeePQRCategories;
				}

				// Same request as getClubPQRServices, with idClubPQRTipo passed as an extra
				// argument.
				String json = proxy.getServerActionIDType(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType(),
						idClubPQRTipo);

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQRSCategory>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQRSCategory>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrCategories = response.data;
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
		}

		return pqrCategories;
	}



    /**
     * isUserChangedPhoto: Method that prepares the different variables needed to make service call to know if a user's photo has changed
     *
     * @param idMember: The user id
     * @return true when the server reports a successful status
     * @throws IOException
     */
    public boolean isUserChangedPhoto(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        // Reads the context from the given Activity's application, not from gContext. True is
        // returned only for a successful status, and a failed status throws. So false means no
        // activity, an empty reply, no mapper, or unparseable JSON.
        if (activity != null) {
            ClubContext club_context = ClubApplication.class.cast(activity.getApplication()).getContext();
            try {
                String serverAction = this.serverActionIsUserChangedPhoto;
                // The comparison ignores case, so any casing of "Empleado" selects the employee
                // action. A null user type throws here and ends as TimeOutException.
                if(club_context.getUserType().equalsIgnoreCase("Empleado")){
                    serverAction = this.serverActionIsEmployeeChangedPhoto;
                }

                String jsonResponse = proxy.getServerMemberUserAction
                        (serverAction, club_context.getCurrentIdClub(), club_context.
                                        getKeyParamWSUserId(), idMember, "220",
                                this.serverDeviceValue, club_context.getUserType());
                // TextUtils.isEmpty already treats null as empty; the explicit null test only
                // repeats that.
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        // The list element type is left raw because only the status flag is read
                        // from this reply.
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List>>() {});
                        if (response.status) {
                            return response.status;
                        } else {
                            // Java string concatenation turns a null server message into the text
                            // "null" at the end of the exception message.
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // Rethrown unchanged. Without this catch and the next one, the catch-all below
                // would turn network and server-status failures into TimeOutException.
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return false;
    }

    /**
     * getAssistantsService: Method that prepares the different variables needed to make service call to get the assistants
     *
     * @param placeId: The internal system key for field identification
     * @return List<ClubReservationAssistant>: Object list containing the response from server
     * @throws IOException
     */
    public List<ClubReservationAssistant> getAssistantsService(String dateValue, String startTime, String endTime, boolean isHandicapAvailable, String placeId, String idMode, String idFieldMode, String idCar) throws IOException, TimeOutException, ServerDataException {
        // The member id is read inside the try, so a null member info here ends as
        // TimeOutException.
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            try {
                String idMember = club_context.getMemberInfo(null).idMember;
                // isHandicapAvailable is sent as "S" when true and "N" when false.
                String jsonResponse = proxy.getActionDateHourActionWL
                        (this.serverActionAssistants, club_context.getCurrentIdClub(), placeId,
                                dateValue, startTime, endTime, "220",
                                this.serverDeviceValue, club_context.getUserType(), isHandicapAvailable?"S":"N", idMode, idMember, idFieldMode, idCar);
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        // The anonymous TypeReference subclass keeps the full generic type at run
                        // time, so Jackson builds ClubReservationAssistantResponse objects inside
                        // data. With a raw type, data would hold plain maps. The unchecked cast
                        // below would still pass, and the failure would only show up when an
                        // element is used.
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubReservationAssistantResponse>>>() {
                                });
                        if (response.status) {
                            if(response.data != null && ((List) response.data).size() > 0) {
                                List<ClubReservationAssistantResponse> assistantResponse = (List<ClubReservationAssistantResponse>) response.data;
                                // Only the first wrapper is read.
                                return assistantResponse.get(0).response;
                            }else{
                                // Missing data on a successful status is treated like a failed
                                // status and carries the server message.
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * getModes: Method that prepares the different variables needed to make the service call to get the modes
     *
     * @param placeId: The internal system key for field identification
     * @param idMember: The user mapped id
     * @return List<ClubReservationMode>: Object list containing the response from server
     * @throws IOException
     */
    public List<ClubReservationMode> getModes(String placeId, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            // Unlike getAssistantsService, the member info is read before the try. An unchecked
            // exception here escapes as it is and is not converted to TimeOutException.
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                // idSocio comes from the context's member info and idMember from the caller; both
                // are sent.
                String jsonResponse = proxy.getServerActionIDElement
                        (this.serverActionModes, club_context.getCurrentIdClub(), club_context.
                                getKeyParamWSUserId(), idSocio, idMember, placeId,
                                "220", this.serverDeviceValue, club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubReservationMode>>>() {
                                });
                        if (response.status) {
                            // A successful status with no data returns null, the same value as the
                            // default path.
                            return (List<ClubReservationMode>) response.data;
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getAccessParameters: Method that prepares the different variables needed to make service call to get the access parameters
     *
     * @return ClubAccessParameters: Object that contains the response from server
     * @throws IOException
     */
    public ClubAccessParameters getAccessParameters() throws IOException, TimeOutException, ServerDataException {
        // The reply is a list, and only its first entry is returned.
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                String serverActionParams = this.serverActionAccessParameters;
                // Same case-insensitive user-type switch as isUserChangedPhoto, choosing the
                // employee parameter action.
                if(club_context.getUserType().equalsIgnoreCase("Empleado")){
                    serverActionParams = this.serverActionAccessEmployeeParameters;
                }

                String jsonResponse = proxy.getServerMemberUserAction
                        (serverActionParams, club_context.getCurrentIdClub(),
                                club_context.getKeyParamWSUserId(), idSocio,
                                "220", this.serverDeviceValue,
                                club_context.getUserType());
                // Relies on TextUtils.isEmpty alone, which also covers a null reply.
                if (!TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubAccessParameters>>>() {
                                });
                        if (response.status) {
                            if(response.data != null && ((List) response.data).size() > 0) {
                                List<ClubAccessParameters> accessParameter = (List<ClubAccessParameters>) response.data;
                                return accessParameter.get(0);
                            }else{
                                // This message carries only serverErrorData, without the server's
                                // own message, unlike the failed-status branch.
                                throw new ServerDataException(serverErrorData);
                            }

                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getGuestAccessForMember: Method that prepares the different variables needed to make service call to get the guest access for a member
     *
     * @param idMember: The mapped user id
     * @param actionString: The string with the action that will perform the query to serve component
     * @param userQueryString: The type of query that will consume the component
     * @return List<ClubAccessGuest>: Object list containing the response from server
     * @throws IOException
     */
    public List<ClubAccessGuest> getGuestAccessForMember(String idMember, String actionString, String userQueryString) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            try {
                // The action and query type come from the caller rather than from a field, so the
                // same proxy call serves different queries.
                String jsonResponse = proxy.getServerQueryActionUser
                        (actionString, club_context.getCurrentIdClub(),
                                userQueryString, idMember, "220",
                                this.serverDeviceValue, club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubAccessGuest>>>() {
                                });
                        if (response.status) {
                            return (List<ClubAccessGuest>) response.data;
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getContractorAccessForMember: Method that prepares the different variables needed to make service call to get the contractor access for a member
     *
     * @param idMember: The mapped user id
     * @param actionString: The string with the action that will perform the query to serve component
     * @param userQueryString: The type of query that will consume the component
     * @return List<ClubAccessContractor>: Object list containing the response from server
     * @throws IOException
     */
    public List<ClubAccessContractor> getContractorAccessForMember(Activity activity, String idMember, String actionString, String userQueryString) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            // Like isUserChangedPhoto, this takes the context from the given Activity rather than
            // gContext.
            ClubContext club_context = ClubApplication.class.cast(activity.getApplication()).getContext();
            try {
                String jsonResponse = proxy.getServerQueryActionUser
                        (actionString, club_context.getCurrentIdClub(), userQueryString, idMember, "220", this.serverDeviceValue, club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubAccessContractor>>>() {
                                });
                        if (response.status) {
                            return (List<ClubAccessContractor>) response.data;
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * getBeneficiaries: Method that prepares the different variables needed to make service call to get the party mates (Acompañantes o Beneficiarios del Socio)
     *
     * @param memberId: The mapped user id
     * @param filter: The filter param
     * @return ClubReservationMember containing the response from server
     * @throws IOException
     */
    public ClubReservationMember getBeneficiaries(String memberId, String filter) throws IOException, TimeOutException, ServerDataException {
        try {
            // The filter goes in the last-name slot, and first name, document and phone are sent
            // as empty strings. A TimeOutException from the overload reaches the catch-all here
            // and is replaced by a new TimeOutException.
            return this.getBeneficiaries(memberId, filter, "", "", "");
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * getBeneficiaries: Method that prepares the different variables needed to make service call to get the party mates (Acompañantes o Beneficiarios del Socio)
     *
     * @param memberId: The mapped user id
     * @param lastName: The last name of the searched user
     * @param firstName: The first name of the searched user
     * @param document: The identification document of the searched user
     * @param phone: The phone number of the searched user
     * @return ClubReservationMember containing the response from server
     * @throws IOException
     */
    public ClubReservationMember getBeneficiaries(String memberId, String lastName, String firstName, String document, String phone) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getBeneficiaries
                        (this.serverActionBeneficiaries, lastName, firstName, document,
                                club_context.getCurrentIdClub(), phone, memberId,
                                idSocio, "220", this.serverDeviceValue,
                                club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<ClubReservationMember>>() {
                                });
                        if (response.status) {
                            // The envelope's data is a single object here, not a list.
                            return (ClubReservationMember) response.data;
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * getBillingDetail: Method that prepares the different variables needed to make service call to get the billing information
     *
     * @param action : The action id to retrieve from the server
     * @param series : The series number
     * @param id_inbox : The id of the inbox
     * @param time : The time to update in the StackValues
     * @param taction : The action to do in the server
     * @return ClubBilling: Object that contains the billing information from server
     * @throws IOException
     */
    public ClubBilling getBillingDetail(String action, String series, String id_inbox, String time, String taction) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            try {
                String jsonResponse = proxy.getServerBillingDetailAction
                        (action, taction, club_context.getCurrentIdClub(), series,
                                id_inbox, club_context.getKeyParamWSUserId(),
                                time, "220", this.serverDeviceValue,
                                club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubBilling>>>() {
                                });
                        // Only the first bill of the returned list is used.
                        if (response.status) {
                            if(response.data != null && ((List) response.data).size() > 0) {
                                List<ClubBilling> list_billings = (List<ClubBilling>) response.data;
                                return list_billings.get(0);
                            }else{
                                // Unlike getAccessParameters and getAssistantsService, missing
                                // data on a successful status returns null instead of throwing.
                                return null;
                            }
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getHandicapUserCode: Method that prepares the different variables needed to make service call to get the handicap information through member handicap code
     *
     * @param handicapCode: The handicap code from member
     * @return List<ClubFedegolfUser>: Object list that contains the user information for FedeGolf integration
     * @throws IOException
     */
    public List<ClubFedegolfUser> getHandicapUserCode(String handicapCode) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getFedegolfActionCode
                        (this.serverActionHandicapUserCode, club_context.getCurrentIdClub(),
                                club_context.getKeyParamWSUserId(), idSocio, handicapCode,
                                "220", this.serverDeviceValue, club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                                });
                        if (response.status) {
                            if(response.data != null) {
                                // Null data and the default path both return null, so a caller
                                // cannot tell them apart.
                                return (List<ClubFedegolfUser>) response.data;

                            }else{
                                return null;
                            }
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getHandicapUserName: Method that prepares the different variables needed to make service call to get the handicap information through member name (firstname, lastname or full)
     *
     * @param name: The user firstname, lastname or both to search
     * @return List<ClubFedegolfUser>: Object list that contains the user information for FedeGolf integration
     * @throws IOException
     */
    public List<ClubFedegolfUser> getHandicapUserName(String name) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getHandicapUserByName
                        (this.serverActionHandicapUserName, club_context.getCurrentIdClub(),
                                club_context.getKeyParamWSUserId(), idSocio, name,
                                "220", this.serverDeviceValue,
                                club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                                });
                        if (response.status) {
                            if(response.data != null) {
                                return (List<ClubFedegolfUser>) response.data;

                            }else{
                                return null;
                            }
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getFedegolfClub: Method that prepares the different variables needed to make service call to get the clubs information for FedeGolf integration
     *
     * @param clubName: The searched club name
     * @return List<ClubFedegolfClub>: Object list that contains the clubs information from FedeGolf system
     * @throws IOException
     */
    public List<ClubFedegolfClub> getFedegolfClub(String clubName) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                // Reuses the handicap-code proxy call, sending the searched club name where the
                // handicap code goes.
                String jsonResponse = proxy.getFedegolfActionCode
                        (this.serverActionFedeClub, club_context.getCurrentIdClub(),
                                club_context.getKeyParamWSUserId(), idSocio, clubName,
                                "220", this.serverDeviceValue, club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubFedegolfClub>>>() {
                                });
                        if (response.status) {
                            if(response.data != null) {
                                return (List<ClubFedegolfClub>) response.data;

                            }else{
                                return null;
                            }
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getFedegolfField:Method that prepares the different variables needed to make service call to get the field information for FedeGolf integration
     *
     * @param desc: The searched field name
     * @param clubKey: The club primary key
     * @return List<ClubFedegolfField>: Object list that contains the fields information from FedeGolf system
     * @throws IOException
     */
    public List<ClubFedegolfField> getFedegolfField(String desc, String clubKey) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                // The proxy takes clubKey before desc, the reverse of this method's parameter
                // order.
                String jsonResponse = proxy.getFieldFedeGolf
                        (this.serverActionFedeField, club_context.getCurrentIdClub(),
                                club_context.getKeyParamWSUserId(), idSocio, clubKey, desc,
                                "220", this.serverDeviceValue, club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubFedegolfField>>>() {
                                });
                        if (response.status) {
                            if(response.data != null) {
                                return (List<ClubFedegolfField>) response.data;

                            }else{
                                return null;
                            }
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * getFedegolfBrand: Method that prepares the different variables needed to make service call to get the brand information for FedeGolf integration
     *
     * @param desc: The searched brand name
     * @param clubKey: The club primary key
     * @param fieldKey: The field natural key (code)
     * @return List<ClubFedegolfBrand>: Object list that contains  the brands information from FedeGolf system
     * @throws IOException
     */
    public List<ClubFedegolfBrand> getFedegolfBrand(String desc, String clubKey, String fieldKey) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            // The proxy order is fieldKey, desc, clubKey, which differs from the method signature.
            // Changing either side requires checking the other.
            try {
                // call service
                String jsonResponse = proxy.getBrandFedeGolf
                        (this.serverActionFedeBrand, club_context.getCurrentIdClub(),
                                club_context.getKeyParamWSUserId(), idSocio, fieldKey, desc, clubKey,
                                "220", this.serverDeviceValue, club_context.getUserType());
                if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
                    if (mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(jsonResponse, new
                                TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>>() {
                                });
                        if (response.status) {
                            if(response.data != null) {
                                return (List<ClubFedegolfBrand>) response.data;

                            }else{
                                return null;
                            }
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    public int getHandicap(String identCode, String fedeCode, String identType, String idCourse, String idTee) throws IOException, TimeOutException, ServerDataException {

        // Without a context no request is made.
        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // User info
            String idMember = mContext.getMemberInfo(null).idMember;

            try {
                String jsonString = proxy.getHandicapFedeGolf(serverActionFedeHandicap, mContext.getCurrentIdClub(), fedeCode, identType, identCode, idMember, idCourse, idTee, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            // The data type given here must match the action's payload. A mismatch
                            // surfaces as a JsonProcessingException, which is logged, and the
                            // method then returns 0.
                            ClubServerResponse<Integer> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<Integer>>() {});
                            if (!response.status) {
                                // The message is serverErrorResponse, a space, then the server's
                                // message. Every method builds it the same way.
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Unboxing a null Integer would throw, and the generic catch would
                            // turn that into TimeOutException. This check makes null data end in
                            // return 0 instead.
                            if(null != response.data) {
                                return response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                // JsonProcessingException extends IOException, so this catch has to stay ahead of
                // the IOException one. A body that fails to parse is only logged, and the method
                // falls through to return 0.
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                // ServerDataException is rethrown here so that the generic catch below does not
                // replace it with TimeOutException. Every method in this class keeps this order.
                throw sde;
            }catch(Exception e){
                // Any other exception from the try block becomes TimeOutException, including
                // runtime ones such as a failed cast or a null dereference. A TimeOutException
                // therefore does not by itself mean that the request timed out.
                throw  new TimeOutException();
            }
        }

        // 0 is also returned when there is no context, no mapper, a null or empty body, null data
        // or unparsable JSON. A caller cannot tell any of these apart from a real handicap of 0.
        return 0;
    }

    public ClubFedegolfUser getFedegolfCard(String fedeCode) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerMemberAction(serverActionFedegolfCardUser, mContext.getCurrentIdClub(), fedeCode, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubFedegolfUser>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            if(null != response.data && response.data.size() > 0) {
                                return response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ClubFedegolfHandicapGame> getHandicapGames(String identCode, String fedeCode) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // This call runs before the try, so anything it throws reaches the caller unchanged
            // instead of being turned into TimeOutException.
            String idMember = mContext.getMemberInfo(null).idMember;

            try {
                String jsonString = proxy.getListHandicapsAction(serverActionFedeGamesHandicap, mContext.getCurrentIdClub(),identCode, idMember, fedeCode, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubFedegolfHandicapGame>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            if(null != response.data) {
                                // Returned as is, including when the list is empty.
                                return response.data;
                            }else{
                                // Unlike the other list getters, a successful status with null
                                // data is reported as a server error here rather than returned as
                                // null.
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public ClubFedegolfHandicapDetail getHandicapDetail(String identCode, String fedeCode, String idGame) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // Read before the try, like the other member-info lookups, so its failures are not
            // mapped to TimeOutException.
            String idMember = mContext.getMemberInfo(null).idMember;

            try {
                String jsonString = proxy.getHandicapDetailGamesAction(serverActionFedeDetailHandicap, mContext.getCurrentIdClub(), identCode, idMember, fedeCode, idGame, "220",serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubFedegolfHandicapDetail>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Only the first detail is used. A null or empty list falls through to
                            // return null.
                            if(null != response.data && response.data.size() > 0) {
                                return response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ProductCategory> getProducts(String typeCategory, String idVal1, String idVal2) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                // getDeliveryDates makes the same proxy call. typeCategory chooses the server
                // action here, so it must name an action whose data is a list of categories, or
                // the body will not match the type parsed below.
                String jsonString = proxy.getServerActionDelivery(typeCategory, mContext.getKeyParamWSUserId(), idVal1, idVal2, mContext.getCurrentIdClub(), "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ProductCategory>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ProductCategory>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Null data is returned as is, so callers get null both for that and
                            // for every failure that is only logged.
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<DeliveryRestaurant> getRestaurantsDeliveries(String typeStatus, String idZone) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerMemberUserAction(typeStatus, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idZone, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<DeliveryRestaurant>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<OrderUser> getUserOrders(String typeStatus, String orderStatus, String idMember) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                // Unlike most calls here, the member id comes from the caller instead of the
                // stored member info.
                String jsonString = proxy.getServerDeliveryMemberAction(typeStatus, idMember, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), orderStatus, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<OrderUser>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<OrderUser>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException | ServerDataException exeIOEx) {
                throw exeIOEx;
            } catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<Product> getProductsDeliverySearchTag(String action, String orderStatus, String idMember, String searchTag) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerDeliverySearchMemberAction(action, idMember, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), orderStatus, searchTag, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<Product>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<Product>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException | ServerDataException exeIOEx) {
                throw exeIOEx;
            } catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<DelDate> getDeliveryDates(String typeCategory, String idVal1, String idVal2) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerActionDelivery(typeCategory, mContext.getKeyParamWSUserId(), idVal1, idVal2, mContext.getCurrentIdClub(), "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<DelDate>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<DelDate>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<DelHour> getDeliveryHours(String typeCategory, String strDeliveryDate, String idRest) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                // The proxy takes the restaurant id before the date, the reverse of this method's
                // parameter order.
                String jsonString = proxy.getDeliveryHoursAction(typeCategory, idRest, strDeliveryDate, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<DelHour>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<DelHour>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public ClubServerResponse validateQRRestaurant(String typeAction, String idPayment, String idPromotion) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // The member id sent with the QR validation always comes from the stored member info,
            // never from a parameter.
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerActionDeliveryQR(typeAction, mContext.getKeyParamWSUserId(), idMember, idPayment, idPromotion, mContext.getCurrentIdClub(), "220", serverDeviceValue,mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            // This is parsed as a raw ClubServerResponse with no data type. The
                            // whole response is returned, so callers read its message or data
                            // themselves.
                            ClubServerResponse response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            } catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public ClubAdResponse getAdsClub(Activity activity, String idClub) throws IOException, TimeOutException, ServerDataException {

        // The three methods below take the Application from the passed Activity instead of
        // gContext. A null activity makes no request and returns null.
        if (null != activity) {
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext mContext = app.getContext();
            try {
                // The passed idClub goes in the slot that getRestaurantsDeliveries fills with
                // idZone. The current club id from the context is still sent ahead of it.
                String jsonString = proxy.getServerMemberUserAction(serverActionAds, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idClub, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubAdResponse>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubAdResponse>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Only the first ad response is returned. A null or empty list falls
                            // through to return null.
                            if(null != response.data && response.data.size() > 0) {
                                return response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ClubExchange> getClubesExchanges(Activity activity, String valiClub, String startDate, String endDate) throws IOException, TimeOutException, ServerDataException {

        if (null != activity) {
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext mContext = app.getContext();

            // Missing dates are replaced by empty strings, so the proxy is never handed null for
            // either date.
            if(null == startDate){
                startDate = "";
            }
            if(null == endDate){
                endDate = "";
            }

            try {
                String jsonString = proxy.getServerExchangesClubesAction(serverActionClubExchange, mContext.getCurrentIdClub(), valiClub, startDate, endDate, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubExchange>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubExchange>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ClubExchangeStory> getExchangesMember(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {

        if (null != activity) {
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerMemberAction(serverActionExchangeMember, mContext.getCurrentIdClub(), idMember, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubExchangeStory>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubExchangeStory>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }



    /**
     *Get students list
     * @return List of Students
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<SchoolStudent> getStudents(Activity activity, String idHost) throws IOException, TimeOutException, ServerDataException {
        // Returns null if activity is null, the body is empty or mMapper is null. None of these
        // cases throws.
        List<SchoolStudent> res = null;
        if (activity != null) {
            // This cast sits outside the try. If the application is not a ClubApplication, the
            // ClassCastException reaches the caller unchanged rather than as TimeOutException.
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String json = proxy.getServerMemberAction(serverActionSchoolStudents,
                        clubContext.getCurrentIdClub(),idHost,"220",serverDeviceValue, clubContext.getUserType());
                // An empty body is not treated as an error. The method simply returns null.
                if (json != null && !TextUtils.isEmpty(json)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<SchoolStudentResponse> r = mMapper.readValue(json, new TypeReference<ClubServerResponse<SchoolStudentResponse>>() {
                        });
                        if (!r.status)
                            throw new ServerDataException(serverErrorResponse+" "+r.message);
                        //get result
                        SchoolStudentResponse response = r.data;
                        // A status-true envelope with no data object throws NullPointerException
                        // here, and the catch-all turns it into TimeOutException.
                        res = response.students;
                    }
                }

            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay ahead of
                // the IOException one. A malformed body is only logged, and the method returns
                // null.
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                // Unchecked failures inside the try, such as a null proxy, end up here and lose
                // their original type.
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Validate Second Password School
     * @return ClubServerResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse validatePwd(Activity activity, String pwd, String idStudent ) throws IOException, TimeOutException, ServerDataException {
        // Returns the whole envelope on success so the caller can read its message. The null cases
        // are the same as in getStudents.
        ClubServerResponse res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.schoolValidatePwd(serverActionSchoolValidate,
                        clubContext.getKeyParamWSUserId(),idStudent,pwd,clubContext.getCurrentIdClub(),"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse response = mMapper.readValue(r, new TypeReference<ClubServerResponse>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get Authorization school member
     * @return List of authorizations
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<SchoolAuth> getAuthsSchoolMember(Activity activity, String idHost) throws IOException, TimeOutException, ServerDataException {
        // Returns response.data as is, so a status-true envelope without data gives null, not an
        // empty list.
        List<SchoolAuth> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberAction(serverActionAuthsMember,
                        clubContext.getCurrentIdClub(),idHost,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<SchoolAuth>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<SchoolAuth>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        //get result
                        res = (List<SchoolAuth>) response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     *Delete Authorization school member
     * @return ClubServerResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse deleteAuth(Activity activity, String idAuth, String pwdMember ) throws IOException, TimeOutException, ServerDataException {
        // Same envelope-returning contract as validatePwd.
        ClubServerResponse res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.schoolDeletePwd(serverActionSchoolDelete,
                        pwdMember,idAuth,clubContext.getCurrentIdClub(),"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse response = mMapper.readValue(r, new TypeReference<ClubServerResponse>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     * Only the first element of the server's list is returned. A null or empty list gives null
     * without an exception. The club context comes from gContext, not from an Activity.
     */
    public DelConfig getDeliveryConfig(String idDel, String idMember, String idFilter ) throws IOException, TimeOutException, ServerDataException {
        DelConfig res = null;
        if ( gContext != null) {
            // Outside the try, so a failed cast here is not converted to TimeOutException.
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerDeliveryMemberAction(idDel,idFilter,clubContext.getCurrentIdClub()
                        ,clubContext.getKeyParamWSUserId(),idMember,"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<DelConfig>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<DelConfig>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        if (response.data != null && response.data.size()> 0)
                            res = response.data.get(0);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     *Delete Delivery member
     * @return ClubServerResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse deleteDelivery( String idUser, String idOrder, String idStatus, String noteStatus ) throws IOException, TimeOutException, ServerDataException {
        // Returns null without a request when gContext is null. Otherwise it returns the envelope
        // as in deleteAuth.
        ClubServerResponse res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                //Get data to server
                String r = proxy.deleteDelivery(idUser,noteStatus,clubContext.getKeyParamWSUserId(),idOrder,idStatus,clubContext.getCurrentIdClub(),"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse response = mMapper.readValue(r, new TypeReference<ClubServerResponse>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get Configuration hotel
     * @return ClubHotelConfiguration
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubHotelConfiguration getConfigHotel() throws IOException, TimeOutException, ServerDataException {
        ClubHotelConfiguration res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Runs outside the try. A failure in getMemberInfo, or a null result from it, reaches
            // the caller as is and not as TimeOutException.
            String idUser = clubContext.getMemberInfo(null).idMember;


            try {

                //Get data to server
                String r = proxy.getServerMemberUserAction(serverActionConfHotel,
                        clubContext.getCurrentIdClub() ,clubContext.getKeyParamWSUserId(),idUser,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelConfiguration>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelConfiguration>>>() {
                        });
                        // Unlike most methods, the exception message here is the server message
                        // with no prefix.
                        if (!response.status)
                            throw new ServerDataException(response.message);
                        //get result
                        if (response.data != null && response.data.size()> 0) {
                            res = response.data.get(0);
                            // Even with a true status, a null first item is reported as
                            // ServerDataException carrying the server message.
                            if (res == null)
                                throw new ServerDataException(response.message);
                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get available rooms
     * @return List of ClubHotelResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse<List<ClubHotelResponse>> getRoomsAvalaible( Activity activity, String dateFrom, String dateTo, String idDays) throws IOException, TimeOutException, ServerDataException {
        // Returns the full envelope rather than the list, so the caller also gets the server
        // message. The error message carries only a leading space.
        ClubServerResponse<List<ClubHotelResponse>> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getDateInitEndHotelValidateAction(serverActionRoomsHotel,
                        clubContext.getCurrentIdClub() ,clubContext.getKeyParamWSUserId(),dateFrom, dateTo, idDays,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelResponse>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelResponse>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(" "+ response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get guest hotel
     * @return List of ClubHotelGuess
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubHotelGuess> getGuestHotel(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        // A status-true envelope without data returns null.
        List<ClubHotelGuess> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberAction(serverActionGuestHotel,
                        clubContext.getCurrentIdClub(),idMember,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelGuess>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     * Mutates vars. MultiValueMap.add appends, so reusing the same map adds a second value for
     * IDClub, AppVersion, Dispositivo, TipoApp and LANG. Pass a fresh map on each call. The
     * Context is not null-checked. A null context or map fails inside the try and comes back as
     * TimeOutException.
     */
    public ClubServerResponse sendPostHotelResAction(Context activity,  MultiValueMap vars) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        ClubServerResponse res = null;

        try{


            ClubContext clubContext = ((ClubApplication) activity.getApplicationContext()).getContext();
            vars.add("IDClub", clubContext.getCurrentIdClub());
            // The same "220" literal is passed in every GET call above.
            vars.add(serverAppVersion, "220");
            vars.add(serverDevice,serverDeviceValue);
            vars.add(serverTypeApp, clubContext.getUserType());
            vars.add("LANG", clubContext.getCurrentLocaleLanguage());

            String json = proxy.setServerPost(vars);
            // TextUtils.isEmpty treats null as empty, so a null body also returns null here.
            if(!TextUtils.isEmpty(json))
                if(mMapper != null) {
                    //Get response
                    ClubServerResponse<List<ClubHotelReservation>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>() {
                    });
                    // The body is parsed as a list of ClubHotelReservation, but the return type is
                    // raw, so callers must cast data themselves.
                    if (!response.status)
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    //get result
                    res = response;
                }
        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException ex){
            throw ex;
        }catch (IOException ex){
            throw ex;
        }catch (Exception x) {
            throw new TimeOutException();
        }


        return res;
    }
    /**
     *Validate Existence Only Day
     * @return ClubServerResponse of HotelOnlyDay
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse<HotelOnlyDay> verifyOnlyDayResAction(MultiValueMap vars) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        ClubServerResponse<HotelOnlyDay> res = null;
        try{


            // Without gContext nothing is added to vars, no request is sent, and the method
            // returns null.
            if (gContext != null) {
                ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                vars.add("IDClub", clubContext.getCurrentIdClub());
                vars.add(serverAppVersion, "220");
                vars.add(serverDevice,serverDeviceValue);
                vars.add(serverTypeApp, clubContext.getUserType());
                vars.add("LANG", clubContext.getCurrentLocaleLanguage());

                String json = proxy.setServerPost(vars);
                if(!TextUtils.isEmpty(json))
                    if(mMapper != null) {
                        //Get response
                        ClubServerResponse<HotelOnlyDay> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<HotelOnlyDay>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
            }
        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException ex){
            throw ex;
        }catch (IOException ex){
            throw ex;
        }catch (Exception x) {
            throw new TimeOutException();
        }
        return res;
    }
    /**
     *Get Hotel Member Reservations
     * @return List of ClubHotelMemReservation
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubHotelMemReservation> getHotelMemberReservations(String idMember, String idReservation ) throws IOException, TimeOutException, ServerDataException {
        // Returns response.data directly. A null result means either no context or an envelope
        // without data.
        List<ClubHotelMemReservation> res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberActionIdReservation(serverActionHotelResMember,
                        clubContext.getCurrentIdClub() ,idMember,idReservation,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelMemReservation>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelMemReservation>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get available Hotel dates
     * @return List of ClubHotelDate
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubHotelDate> getAvailableHotelDates(ClubHotelResType type ) throws IOException, TimeOutException, ServerDataException {
        List<ClubHotelDate> res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Runs outside the try, as in getConfigHotel, so failures here are not converted to
            // TimeOutException.
            String idUser = clubContext.getMemberInfo(null).idMember;
            // Normalises the type to the exact casing the request uses, so "PASADIA" is sent as
            // "Pasadia". A null type, a null type.type or any other value sends an empty filter.
            String filter = "";
            if (type!= null )  {
                if (type.type != null) {
                    if (type.type.equalsIgnoreCase("Estadia"))
                        filter= "Estadia";
                    else if (type.type.equalsIgnoreCase("Pasadia"))
                        filter= "Pasadia";
                }
            }

            try {

                //Get data to server
                String r = proxy.getHotelAvailableDates(serverActionAvailableDatesHotel,
                        clubContext.getCurrentIdClub() ,filter,clubContext.getKeyParamWSUserId(), idUser,"220",serverDeviceValue, clubContext.getUserType());

                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelDate>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelDate>>>() {
                        });
                        // As in getConfigHotel, the message has no prefix.
                        if (!response.status)
                            throw new ServerDataException(response.message);
                        //get result
                        if (response.data != null)
                            res = response.data;
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException | ServerDataException ex){
                throw ex;
            }catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     *Get Notifications user
     * @return List of notifications
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubNotification> getNotificationsUser(Activity activity, String idHost) throws IOException, TimeOutException, ServerDataException {
        // A status-true envelope without data returns null.
        List<ClubNotification> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberAction(serverActionMemberNotification,
                        clubContext.getCurrentIdClub(),idHost,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubNotification>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubNotification>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        //get result
                        res = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }



    /**
     * Same map mutation and null handling as sendPostHotelResAction, but the body is parsed as a
     * single PayReservationRes.
     */
    public ClubServerResponse sendPostPayAction(Context activity,  MultiValueMap vars) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        ClubServerResponse res = null;

        try{


            ClubContext clubContext = ((ClubApplication) activity.getApplicationContext()).getContext();
            vars.add("IDClub", clubContext.getCurrentIdClub());
            vars.add(serverAppVersion, "220");
            vars.add(serverDevice,serverDeviceValue);
            vars.add(serverTypeApp, clubContext.getUserType());
            vars.add("LANG", clubContext.getCurrentLocaleLanguage());

            String json = proxy.setServerPost(vars);
            if(!TextUtils.isEmpty(json))
                if(mMapper != null) {
                    //Get response
                    ClubServerResponse<PayReservationRes> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<PayReservationRes>>() {
                    });
                    if (!response.status)
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    //get result
                    res = response;
                }
        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException ex){
            throw ex;
        }catch (IOException ex){
            throw ex;
        }catch (Exception x) {
            throw new TimeOutException();
        }


        return res;
    }





    /* Classifieds */
    /**
     * get the categories of the classifieds
     * @param moduloId
     */
    public List<ClassifiedCategory> getCategoriesClassified(String moduloId)
            throws IOException, TimeOutException, ServerDataException {
        // The pattern below repeats in most methods. The result stays null unless the server
        // answers with status true and non-null data. Status false, or null data, throws
        // ServerDataException.
        List<ClassifiedCategory> resultData = null;
        if( gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            // Read before the try, so any exception from getMemberInfo propagates as is instead of
            // becoming TimeOutException.
            String idMemberWS = context.getMemberInfo(null).idMember;
            try {
                // The proxy takes positional String arguments, so swapping two of them still
                // compiles but sends the wrong values. The literal "220" is passed unchanged in
                // every request of this class.
                String jsonServerResponse = proxy.getServerMemberUserActionModuleID(serverActionCategoryClassifieds
                        , moduloId, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMemberWS
                        , "220", serverDeviceValue, context.getUserType());
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClassifiedCategory>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClassifiedCategory>>>() {});
                        if( serverResponse.status ){
                            if( serverResponse.data != null ){
                                resultData = serverResponse.data;
                            }else{ throw new ServerDataException(serverErrorResponse+" "+serverResponse.message); }
                        }else{ throw new ServerDataException(serverErrorResponse+" "+serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                // JsonProcessingException is a subclass of IOException, so this clause must stay
                // ahead of the IOException one. A malformed reply is only logged, and the method
                // returns null.
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe
        }
        return resultData;
    }


    /**
     * get classifieds
     * @param searchWord
     * @param categoryId
     * @param page
     * @param orden
     * @param type: type of classifieds, sent as the module id
     */
    
    public List<Classified> getClassifieds( String searchWord, String categoryId, String page, String orden, String type )
            throws IOException, TimeOutException, ServerDataException {
        List<Classified> resultData = null;
        if( gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            // Read before the try, as in getCategoriesClassified.
            String idMemberWS = context.getMemberInfo(null).idMember;
            try {
                String jsonServerResponse = proxy.getClassified(serverActionClassifieds, type, context.getCurrentIdClub(), categoryId
                        ,searchWord,page,context.getKeyParamWSUserId() ,orden ,idMemberWS,"220" ,serverDeviceValue, context.getUserType());
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<Classified>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<Classified>>>() {});
                        if( serverResponse.status ){
                            if( serverResponse.data != null ){
                                resultData = serverResponse.data;
                            }else{ throw new ServerDataException(serverResponse.message); }
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }
        return resultData;
    }





    /**
     * Returns the whole server reply without looking at status. Callers must check status and
     * message themselves, since no ServerDataException is thrown here. The activity is used only
     * to reach ClubApplication; a null activity returns null.
     */
    public ClubServerResponse validatePayReservation(Activity activity, String idReservationWS, String hashEBanamex)
            throws IOException, TimeOutException {
        ClubServerResponse resultData = null;
        if( activity != null ){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String jsonServerResponse = proxy.validatePayReservation( hashEBanamex,
                        serverActionValidatePayRes, context.getCurrentIdClub(), idReservationWS,
                        "220", serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        // With the raw ClubServerResponse type, data is not bound to a specific
                        // class, and Jackson fills it with generic maps and lists.
                        ClubServerResponse serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse>() {});
                        // readValue yields null for a body that is the JSON literal null. This
                        // check keeps resultData null in that case.
                        if( serverResponse != null ){
                            resultData = serverResponse;
                        }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe
        }
        return resultData;
    }

    /**
     * Same contract as validatePayReservation, but it uses gContext, and the caller supplies the
     * member id instead of it being read from ClubContext.
     */
    public ClubServerResponse validatePayDelivery(String idMember, String keyDelivery,
                                                 String addresesId, String hashEBanamex) throws IOException, TimeOutException {
        ClubServerResponse resultData = null;
        if( gContext != null ){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String jsonServerResponse = proxy.validatePayDelivery( addresesId, idMember, hashEBanamex,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), keyDelivery,
                        "220", serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse>() {});
                        if( serverResponse != null ){
                            resultData = serverResponse;
                        }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe
        }
        return resultData;
    }

    /**
     * Same contract as validatePayReservation. Every argument goes to the server as given,
     * including spacesNumber as a String.
     */
    public ClubServerResponse validatePayEvent(String memberId, String keyEvent, String eventType,
                                              String spacesNumber, String addresesId, String hashEBanamex)
            throws IOException, TimeOutException {
        ClubServerResponse resultData = null;
        if( gContext != null ){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String jsonServerResponse = proxy.validatePayEvent(eventType, memberId, spacesNumber,
                        addresesId, hashEBanamex, context.getCurrentIdClub(), keyEvent,
                        "220", serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse>() {});
                        if( serverResponse != null ){
                            resultData = serverResponse;
                        }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe
        }
        return resultData;
    }





    /**
     * Same contract as validatePayReservation, sent with the hotel action.
     */
    public ClubServerResponse validatePayHotel(Activity activity, String idReservationWS, String hashEBanamex) throws IOException, TimeOutException {
        ClubServerResponse resultData = null;
        if( activity != null ){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String jsonServerResponse = proxy.validatePayHotel( hashEBanamex,
                        serverActionValidatePayHotel, context.getCurrentIdClub(), idReservationWS,
                        "220", serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse>() {});
                        if( serverResponse != null ){
                            resultData = serverResponse;
                        }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe
        }
        return resultData;
    }






    /**
     * bulletin_board comments
     * these comments are for the bulletin board
     */
    public List<ClubContactComment> getContactComments(String moduloId, String typeSectionBulletin,
                                                              String idNews, String contactId)
            throws IOException, TimeOutException, ServerDataException  {
        // Unlike the classifieds methods, a status-true reply with null data returns null instead
        // of throwing. A null result can therefore mean no reply, an unparsable reply or no data.
        List<ClubContactComment> resultData = null;
        if( gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            // Read before the try, so an exception here is not turned into TimeOutException.
            String idMemberWS = context.getMemberInfo(null).idMember;
            try {
                String jsonServerResponse = proxy.getContactComments(idNews, contactId,
                        moduloId, typeSectionBulletin, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMemberWS, "220", serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubContactComment>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubContactComment>>>() {});
                        if( serverResponse.status ){
                            resultData = serverResponse.data;
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }
        return resultData;
    }



    /* menu submodules */
    /**
     * @param moduloId
     * @param pagina
     */
    public List<ClubSubmodule> getSubModules(String moduloId, String pagina)
            throws IOException, TimeOutException, ServerDataException {
        // A status-true reply with null data returns null, as in getContactComments. No member id
        // is sent with this request.
        List<ClubSubmodule> menuSubmodulesSections = null;
        if( gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                String jsonServerResponse = proxy.getSubmodules( moduloId, context.getKeyParamWSUserId(), pagina
                        , serverGetSubmodules, context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubSubmodule>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubSubmodule>>>() {});
                        if( serverResponse.status ){
                            menuSubmodulesSections = serverResponse.data;
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }


            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }
        return menuSubmodulesSections;
    }


    /**
     * get a moduleWebView
     * @param activity
     * @param idModulo
     * @param contactId #Submodule
     */
    public ClubWebView getWebViewModuleInfo(Activity activity, String idModulo, String contactId)
            throws IOException, TimeOutException {
        // No status check is made here, and ServerDataException is never thrown.
        ClubWebView resultData = null;
        if( activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String jsonServerResponse = proxy.getModuleMemberInfo( contactId, serverActionWebModule, idModulo,
                        context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubWebView>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubWebView>>>() {});
                        // Only the first element is used; further elements are dropped. An empty
                        // or missing list returns null. A status-false reply that still carries
                        // data yields its first entry.
                        if( serverResponse.data != null && serverResponse.data.size() > 0 ){
                            resultData = serverResponse.data.get(0);
                        }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe
        }
        return resultData;
    }


    /**
     * get the history of guest that have been entrance or leave
     *
     * @param activity
     * @param idModulo
     * @param idUserWS
     */
    public List<ClubHistoryGuest> getHistoryGuestV1(Activity activity, String idModulo, String idUserWS)
            throws IOException, TimeOutException, ServerDataException {
        // Ids come from the caller; ClubContext supplies only the club id and user type.
        List<ClubHistoryGuest> resultData = null;
        if( activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String jsonServerResponse = proxy.getHistoryGuestv1( idUserWS, serverActionHistoryGuestV1, idModulo,
                        context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubHistoryGuest>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});
                        // Same status and data rules as the classifieds methods.
                        if( serverResponse.status ){
                            if( serverResponse.data != null ){
                                resultData = serverResponse.data;
                            }else{ throw new ServerDataException(serverResponse.message); }
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }

        return resultData;
    }


    /**
     * get access guest ('invitados') types list
     *
     * @param activity
     * @param idModulo
     * @param idUserWS
     */
    public List<ClubAccessGuestType> getGuestTypeListV1(Activity activity, String idModulo, String idUserWS)
            throws IOException, TimeOutException, ServerDataException {
        // Same request shape as getHistoryGuestV1, sent with the guest-type action.
        List<ClubAccessGuestType> resultData = null;
        if( activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String jsonServerResponse = proxy.getAccessGuestTypeListV1( idUserWS, serverActionGetAccessGuestTypeListV1, idModulo,
                        context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubAccessGuestType>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});
                        if( serverResponse.status ){
                            if( serverResponse.data != null ){
                                resultData = serverResponse.data;
                            }else{ throw new ServerDataException(serverResponse.message); }
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }

        return resultData;
    }


    /**
     * get the history of guest that have been entrance or leave
     *
     * @param activity
     * @param idModulo
     * @param idUserWS
     */
    public List<ClubHistoryGuest> getHistoryGuestV2(Activity activity, String idModulo, String idUserWS)
            throws IOException, TimeOutException, ServerDataException {
        // Same request shape and rules as getHistoryGuestV1, sent with the V2 history action.
        List<ClubHistoryGuest> resultData = null;
        if( activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String jsonServerResponse = proxy.getHistoryGuestv2( idUserWS, serverActionHistoryGuestV2, idModulo,
                        context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubHistoryGuest>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});
                        if( serverResponse.status ){
                            if( serverResponse.data != null ){
                                resultData = serverResponse.data;
                            }else{ throw new ServerDataException(serverResponse.message); }
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }

        return resultData;
    }

    /**
     * this request is 'post'
     * get access guest ('invitados') types list with post
     *
     * @param activity
     * @param requestParams
     */
    public List<ClubAccessGuestType> getGuestTypeListAccessV2(Activity activity, MultiValueMap requestParams)
            throws IOException, TimeOutException, ServerDataException {
        // The activity is never read, and there is no context check, so the request is sent even
        // when activity is null.
        List<ClubAccessGuestType> resultData = null;
        try {
            MultiValueMap extraData = getPostGeneralParams();
            // putAll writes into the caller's map. The general params replace any entry the caller
            // had under the same key. A null requestParams raises NullPointerException inside the
            // try, and it surfaces as TimeOutException.
            requestParams.putAll(extraData);
            String jsonServerResponse = proxy.setServerPost( requestParams);
            // TextUtils.isEmpty treats null as empty, so a null reply also returns null here.
            if (!TextUtils.isEmpty(jsonServerResponse) ) {
                if (mMapper != null) {
                    ClubServerResponse<List<ClubAccessGuestType>> serverResponse = mMapper
                            .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});
                    // Only the status-false message carries the serverErrorResponse prefix; the
                    // null-data message does not.
                    if( serverResponse.status ){
                        if( serverResponse.data != null ){
                            resultData = serverResponse.data;
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }else{ throw new ServerDataException(serverErrorResponse+" "+serverResponse.message); }
                }
            }


        } catch (JsonProcessingException je) {
            // Catch order differs from the other methods, but JsonProcessingException is still
            // caught before IOException. A parse failure returns null.
            Log.d("json_Error", je.toString());
        }
        catch (ServerDataException ze){ throw ze; }
        catch (IOException ie){ throw ie; }// propagate
        catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        return resultData;
    }

    /**
     * get the history of contractors that have been entrance or leave
     *
     * @param activity
     * @param idModulo
     * @param idUserWS
     */
    public List<ClubHistoryGuest> getHistoryContractor(Activity activity, String idModulo, String idUserWS)
            throws IOException, TimeOutException, ServerDataException {
        // Same request shape and rules as getHistoryGuestV1, sent with the contractor history
        // action.
        List<ClubHistoryGuest> resultData = null;
        if( activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String jsonServerResponse = proxy.getHistoryContractors( idUserWS, serverActionHistoryContractors, idModulo,
                        context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubHistoryGuest>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});
                        if( serverResponse.status ){
                            if( serverResponse.data != null ){
                                resultData = serverResponse.data;
                            }else{ throw new ServerDataException(serverResponse.message); }
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }

        return resultData;
    }


    /**
     * get access contractor types list
     *
     * @param idModulo
     * @param idUserWS
     */
    public List<ClubAccessGuestType> getGuestTypeListContractor(String idModulo, String idUserWS)
            throws IOException, TimeOutException, ServerDataException {
        List<ClubAccessGuestType> resultData = null;
        if( gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            // Read before the try. It is sent in addition to the caller's idUserWS.
            String idMemberWS = context.getMemberInfo(null).idMember;
            try {
                String jsonServerResponse = proxy.getAccessGuestTypeListContractor( idUserWS, serverActionContractorsGuestTypeList, idModulo,
                        idMemberWS, context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType() );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubAccessGuestType>> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});
                        if( serverResponse.status ){
                            if( serverResponse.data != null ){
                                resultData = serverResponse.data;
                            }else{ throw new ServerDataException(serverResponse.message); }
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }
        return resultData;
    }





    /**
     * verify a guest document
     *
     * @param activity
     * @param idValueForDocument
     */
    public ClubAccessResponse verifyDocument(Activity activity, String idValueForDocument)
            throws IOException, TimeOutException, ServerDataException {
        // Status true returns data even when it is null, so null can also mean an empty answer.
        ClubAccessResponse resultData = null;
        if( activity != null){
            ClubContext context = ((ClubApplication)activity.getApplication()).getContext();
            try {
                // Here the member id is read inside the try, so an exception from getMemberInfo
                // becomes TimeOutException, unlike in the methods that read it first.
                String jsonServerResponse = proxy.getGuestDocument( serverActionVerifyDocument, idValueForDocument ,
                         context.getCurrentIdClub(), "220",
                        serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(),
                        context.getMemberInfo(null).idMember );
                if (jsonServerResponse != null && !TextUtils.isEmpty(jsonServerResponse) ) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubAccessResponse> serverResponse = mMapper
                                .readValue(jsonServerResponse, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {});
                        if( serverResponse.status ){
                            resultData = serverResponse.data;
                        }else{ throw new ServerDataException(serverResponse.message); }
                    }
                }

            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            }catch (IOException ie){ throw ie; }// propagate
            catch (ServerDataException ze){ throw ze; }
            catch (Exception e){ throw new TimeOutException(); }//timeout connection maybe

        }
        return resultData;
    }


	public List<ClubPQRState> getPQRStates() throws IOException, TimeOutException, ServerDataException {
		List<ClubPQRState> clubPQRStateList = null;
		if (this.gContext != null) {
			ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
			// This member lookup sits outside the try, so an exception here escapes unchanged
			// instead of being turned into TimeOutException.
			String member = clubContext.getMemberInfo(null).idMember;
			try {
				String jsonString = proxy.getServerMemberUserAction(serverActionGetPQRStates, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
				// An empty reply skips parsing and yields null rather than an error.
				if (jsonString != null && !TextUtils.isEmpty(jsonString)) {
					if (this.mMapper != null) {
						// The TypeReference keeps the element type, so data is deserialized as a
						// list of ClubPQRState. The raw variable type drops it only at compile
						// time.
						ClubServerResponse clubPQRStateResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPQRState>>>() {
						});
                        // A true status with null data leaves the result null.
                        if(clubPQRStateResponse.status){
                            clubPQRStateList = (List) clubPQRStateResponse.data;
                        }else{
                            throw new ServerDataException(clubPQRStateResponse.message);
                        }
                    }
                }

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
				// Any other exception, including a NullPointerException or ClassCastException
				// raised inside the try, is reported as TimeOutException whatever its real cause;
				// every method below follows the same pattern.
				throw new TimeOutException();
			}
		}

		return clubPQRStateList;
	}

	/**
	 * Reads the client context from the Activity's application, so this works even when gContext
	 * is null. A null Activity returns null without sending a request.
	 */
	public List<ClubSchedule> getSchedule(Activity act, String startDate, String endDate) throws IOException, TimeOutException, ServerDataException {

		List<ClubSchedule> schedule = null;

		if (act != null) {

			ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
			try {
                // This request sends the date range in place of a member id.
                String jsonString = this.proxy.getServerDateMemberAction(this.serverActionSchedule, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), startDate, endDate, "220", this.serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubResScheduleResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubSchedule>>>() {
                    });
                    if(clubResScheduleResponse.status){
                        schedule = (List) clubResScheduleResponse.data;
                    }else{
                        throw new ServerDataException(clubResScheduleResponse.message);
                    }
                }

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
			}
		}
		return schedule;
	}

    /**
     * Looks up one reservation for the current member. It returns the first entry of the reply and
     * throws ServerDataException when the list is missing or empty.
     */
    public ClubMyReservation getReservationEmployeeById(String infReserva, String area, String stateId) throws IOException, TimeOutException, ServerDataException {
        ClubMyReservation reservation = null;
        if (this.gContext != null) {
            ClubApplication clubApp = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                // Unlike most methods here, the member lookup is inside the try, so a failure in
                // it surfaces as TimeOutException.
                String member = clubContext.getMemberInfo(null).idMember;
                String jsonString = this.proxy.getServerEmployeeMemberActionIdReservation(this.serverActionMemberReservations, clubContext.getCurrentIdClub(), infReserva, member, area, "220", this.serverDeviceValue, stateId,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMyReservationResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    // A true status with a null or empty list is also treated as an error. Only
                    // the first reservation is returned and any further entries are dropped.
                    if (clubMyReservationResponse.status && clubMyReservationResponse.data != null && ((List)clubMyReservationResponse.data).size() > 0) {
                        reservation = (ClubMyReservation)((List)clubMyReservationResponse.data).get(0);
                    } else {
                        throw new ServerDataException(clubMyReservationResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return reservation;
    }

    /**
     * Returns the first mail entry for correoId. A true status with a null or empty list throws
     * ServerDataException.
     */
    public ClubMailResponse getMails(String correoId) throws IOException, TimeOutException, ServerDataException {
        ClubMailResponse mail = null;
        if (this.gContext != null) {
            ClubApplication clubApp = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = this.proxy.getServerQueryAction(this.serverGetMail, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, correoId, "220", this.serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMailResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {
                    });
                    // As with reservations, an empty list counts as a failure, and only its first
                    // element is kept.
                    if (clubMailResponse.status && clubMailResponse.data != null && ((List)clubMailResponse.data).size() > 0) {
                        mail = (ClubMailResponse)((List)clubMailResponse.data).get(0);
                    } else {
                        throw new ServerDataException(clubMailResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return mail;
    }

    /**
     * Returns the full list of mail types. A true status with null data yields null.
     */
    public List<ClubMailType> getMailTypes() throws IOException, TimeOutException, ServerDataException{
        List<ClubMailType> clubMailTypeList = null;
        if (this.gContext != null) {
            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerMemberUserAction(serverGetMailTypes, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMailTypeResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailType>>>() {
                    });
                    if(clubMailTypeResponse.status){
                        clubMailTypeList = (List) clubMailTypeResponse.data;
                    }else{
                        throw new ServerDataException(clubMailTypeResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubMailTypeList;
    }

    /**
     * A null Activity returns null without a request. A true status with null data also yields
     * null.
     */
    public List<ClubPollResponse> getPollsUser(Activity act, String idPoll, String action, String idMember) throws IOException, TimeOutException, ServerDataException{
        List<ClubPollResponse> polls = null;
        if (act != null) {
            ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
            try {
                String jsonString = proxy.getPollsVotings(idMember, clubContext.getKeyParamWSUserId(), idPoll, action,clubContext.getCurrentIdClub(), "220", serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubResPollResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPollResponse>>>() {
                    });
                    if(clubResPollResponse.status){
                        polls = (List) clubResPollResponse.data;
                    }else{
                        throw new ServerDataException(clubResPollResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return polls;
    }
    /**
     * Returns the poll reply as one object rather than a list. A null Activity returns null
     * without a request.
     */
    public ClubPollOtpConfig getPollOtpConfig(Activity act, String idPoll, String action, String idMember) throws IOException, TimeOutException, ServerDataException{

        ClubPollOtpConfig otpConfig = null;
        if (act != null) {
            ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
            try {

                String jsonString = proxy.getPollsVotings(idMember, clubContext.getKeyParamWSUserId(), idPoll, action,clubContext.getCurrentIdClub(), "220", serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    // This uses the same request as getPollsUser, but data is mapped to a single
                    // object. If the query parameters produce a list, Jackson cannot map it, and
                    // the method returns null through the JSON catch.
                    ClubServerResponse clubResPollResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubPollOtpConfig>>() {
                    });
                    if(clubResPollResponse.status){
                        otpConfig = (ClubPollOtpConfig) clubResPollResponse.data;
                    }else{
                        throw new ServerDataException(clubResPollResponse.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return otpConfig;
    }

    /**
     * Returns the first configuration entry. A true status with a null or empty list throws
     * ServerDataException.
     */
    public ClubMailConfig getMailConfig() throws IOException, TimeOutException, ServerDataException{
        ClubMailConfig clubMailConfig = null;
        if (this.gContext != null) {
            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerMemberUserAction(serverGetMailConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMailConfigResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailConfig>>>() {
                    });
                    if (clubMailConfigResponse.status && clubMailConfigResponse.data != null && ((List)clubMailConfigResponse.data).size() > 0) {
                        clubMailConfig = (ClubMailConfig)((List)clubMailConfigResponse.data).get(0);
                    } else {
                        throw new ServerDataException(clubMailConfigResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubMailConfig;
    }

    // Default news action and empty module id
    public ClubNewsConfig getConfigNews(String idMember) throws IOException, TimeOutException, ServerDataException {
        return getConfigNews(idMember,"","");
    }

    /**
     * Either argument may be null or empty. Only overrideActionNews changes which action is
     * requested.
     */
    public ClubNewsConfig getConfigNews(String idMember, String overrideActionNews, String idModules) throws IOException, TimeOutException, ServerDataException {

        ClubNewsConfig newsConfig = null;

        if (gContext != null) {

            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            try {
                // A null or empty override falls back to serverActionGetNewsConfig. idModules is
                // passed through as given, so the one-argument overload sends an empty string.
                String jsonString = proxy.getServerMemberUserActionModuleID(TextUtils.isEmpty(overrideActionNews)?serverActionGetNewsConfig:overrideActionNews, idModules , clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString)) {
                    if ( this.mMapper != null) {
                        ClubServerResponse clubResponseMember = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>() {
                        });
                        if (clubResponseMember.status && clubResponseMember.data != null && ((List) clubResponseMember.data).size() > 0) {
                            newsConfig = (ClubNewsConfig) ((List) clubResponseMember.data).get(0);
                        } else {
                            throw new ServerDataException(clubResponseMember.message);
                        }
                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return newsConfig;
    }

    /**
     * Sends idModule with the member's request and returns the first configuration entry, or null
     * when the list is missing or empty.
     */
    public ClassifiedConfig getClasifiedConfiguration(String idModule) throws IOException, TimeOutException,ServerDataException{
        ClassifiedConfig classifiedConfig = null;
        if (this.gContext != null) {
            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerMemberUserActionModuleID(serverClassifiedConfig, idModule, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubResponseMember = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>() {
                    });
                    // Here a true status with a null or empty list returns null instead of
                    // throwing, unlike getMailConfig and getConfigNews, which throw
                    // ServerDataException in that case.
                    if (clubResponseMember.status) {
                        if (clubResponseMember.data != null && ((List)clubResponseMember.data).size() > 0) {
                            classifiedConfig = (ClassifiedConfig)((List)clubResponseMember.data).get(0);
                        }
                    } else {
                        throw new ServerDataException(clubResponseMember.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return classifiedConfig;
    }

	/**
	 * The id sent is the caller's idMember, not the logged-in member's, and no key-param user id
	 * is included in this request.
	 */
	public ClubAccessResponse searchGuest(Activity act, String idMember, String infReserva) throws IOException, TimeOutException, ServerDataException {
		ClubAccessResponse guestAccess = null;

		if (act != null) {

			ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
			try {
                String jsonString = this.proxy.getServerQueryActionUser(this.serverActionSearchTag, clubContext.getCurrentIdClub(), idMember, infReserva, "220", this.serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    // Data here is a single access object, not a list.
                    ClubServerResponse clubResponseTags = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {
                    });
                    if(clubResponseTags.status){
                        guestAccess = (ClubAccessResponse) clubResponseTags.data;
                    }else{
                        throw new ServerDataException(clubResponseTags.message);
                    }
                }

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());

			} catch (IOException e) {
				throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
			}
		}
		return guestAccess;
	}

	/**
	 * Reads the guest configuration as a single object. A true status with null data yields null.
	 */
	public ConfigGuestV1 getConfigGuestV1() throws IOException, TimeOutException, ServerDataException {
		ConfigGuestV1 clubConfigGuest = null;
		if (this.gContext != null) {
			ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
			String member = clubContext.getMemberInfo(null).idMember;
			try {
				String jsonString = this.proxy.getServerMemberUserAction(this.serverGetCofigGuest, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", this.serverDeviceValue,clubContext.getUserType());
				if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubGetCofigGuest = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ConfigGuestV1>>() {
                    });
                    if(clubGetCofigGuest.status){
                        clubConfigGuest = (ConfigGuestV1) clubGetCofigGuest.data;
                    }else{
                        throw new ServerDataException(clubGetCofigGuest.message);
                    }
				}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
			}
		}
		return clubConfigGuest;
	}

	/**
	 * Same request shape as getContractorDynamicFields; only the action name differs. A true
	 * status with null data returns null.
	 */
	public List<ClubField> getGuestDynamicFields() throws IOException, TimeOutException,ServerDataException {
		List<ClubField> dynamicFields = null;
		if (this.gContext != null) {
			ClubApplication clubApp = (ClubApplication)this.gContext.getApplicationContext();
			ClubContext clubContext = clubApp.getContext();
			try {
				// The member lookup is inside the try here, so a failure in it becomes
				// TimeOutException, unlike getContractorDynamicFields.
				String member = clubContext.getMemberInfo(null).idMember;
				String jsonString = this.proxy.getServerMemberUserAction(this.serverGetGuestDynamic, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", this.serverDeviceValue,clubContext.getUserType());
				if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubFieldsResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if(clubFieldsResponse.status){
                        dynamicFields = (List) clubFieldsResponse.data;
                    }else{
                        throw new ServerDataException(clubFieldsResponse.message);
                    }
					}

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
		}
		return dynamicFields;
	}

	/**
	 * Same request shape as getGuestDynamicFields, except that the member lookup sits outside the
	 * try.
	 */
	public List<ClubField> getContractorDynamicFields() throws IOException, TimeOutException,ServerDataException {
		List<ClubField> dynamicFields = null;
		if (this.gContext != null) {
			ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
			String member = clubContext.getMemberInfo(null).idMember;
			try {
				String jsonString = this.proxy.getServerMemberUserAction(this.serverGetContractorDynamic, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", this.serverDeviceValue,clubContext.getUserType());
				if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubFieldsResponse = this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if(clubFieldsResponse.status){
                        dynamicFields = (List) clubFieldsResponse.data;
                    }else{
                        throw new ServerDataException(clubFieldsResponse.message);
                    }
					 }

			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();

			}
		}
		return dynamicFields;
	}




    public List<BenefitCategory> getCategoriesBenefit(String actionValue,String clubIdValue,String sessionToken) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            // The cast is outside the try. An application that is not a ClubApplication raises
            // ClassCastException to the caller, not TimeOutException.
            ClubApplication currentApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = currentApp.getContext();
            try {
                // clubIdValue is sent alongside the current club id taken from ClubContext. The
                // literal "220" appears unchanged in every request of this class, so it has to be
                // changed in all of them together.
                String jsonObject = proxy.getServerUserActionModuleID(actionValue, clubIdValue, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,clubContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<BenefitCategory>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<BenefitCategory>>>() {
                            });
                            // Status is checked before data, so a false status throws even when
                            // the reply carries data.
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            // A true status without data is also treated as a failure and throws
                            // with the server message.
                            if (mServerResponse.data == null) {
                                throw new ServerDataException(mServerResponse.message);
                            } else {
                                return mServerResponse.data;
                            }

                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // ahead of the IOException catch or the compiler rejects it as unreachable. A
                // malformed reply is only logged, and the method falls through to return null
                // instead of throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                // Any other exception becomes TimeOutException without its cause. This includes
                // runtime ones raised inside the try, such as a NullPointerException from a
                // missing proxy.
                throw new TimeOutException();
            }
        }
        // Reached when gContext is null, the reply is null or empty, mMapper is null, or parsing
        // failed. In each case no exception is raised, so callers must handle null on their own.
        return null;
    }

    /**
     * Returns the benefit list for the given filters. The list is never null when returned
     * normally: a missing list throws ServerDataException.
     */
    public List<Benefit> getBenefits(String actionValue, String member,String keyCate,String concept,String typeFilter,String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication currentApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getBenefit(actionValue,member, clubContext.getCurrentIdClub(),concept,keyCate,typeFilter, clubContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,clubContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<Benefit>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<Benefit>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            if (mServerResponse.data == null) {
                                throw new ServerDataException(mServerResponse.message);
                            } else {
                                return mServerResponse.data;
                            }

                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;

            }
            catch (ServerDataException e)
            {
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * Returns the first MissingObjConfig from the server list, or null when the list is missing or
     * empty, when currentActivity is null, or when the reply cannot be read.
     */
    public MissingObjConfig getMissingObjConfiguration(Activity currentActivity,String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (currentActivity != null) {
            // getApplication is cast outside the try, so a ClassCastException here is not turned
            // into TimeOutException.
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
               String jsonObject = proxy.getServerMemberUserAction(serverMissingObjConfig,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<MissingObjConfig>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<MissingObjConfig>>>() {
                            });
                            // A successful status with null or empty data is not an error here:
                            // the method falls through and returns null. When the list has
                            // entries, only the first is used and the rest are ignored.
                            if (mServerResponse.status) {
                                if (mServerResponse.data != null) {
                                    if (mServerResponse.data.size() > 0)
                                        return  mServerResponse.data.get(0);
                                }

                            }
                            else {
                                throw new ServerDataException(mServerResponse.message);
                            }
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Returns the category list. A missing list throws ServerDataException, so null comes only
     * from a null activity, an empty reply, a null mapper or a parse failure.
     */
    public List<MissingObjCategory> getCategoriesMissingObj(Activity currentActivity,String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getServerMemberUserAction(serverActionCategoryMissing,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<MissingObjCategory>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<MissingObjCategory>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            if (mServerResponse.data == null) {
                                throw new ServerDataException(mServerResponse.message);
                            } else {
                                return mServerResponse.data;
                            }

                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;

            }
            catch (ServerDataException e)
            {
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the filtered MissingObj list for the current club. A missing list throws
     * ServerDataException.
     */
    public List<MissingObj> getMissingObj(Activity currentActivity,String idStatusIn , String idStatusNotIn,String idCategory, String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getMissingObj(serverActionMissingObj,currentContext.getCurrentIdClub(), idStatusNotIn,idStatusIn,idCategory, currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<MissingObj>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<MissingObj>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            if (mServerResponse.data == null) {
                                throw new ServerDataException(mServerResponse.message);
                            } else {
                                return mServerResponse.data;
                            }

                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Same action flow as getCategoriesMissingObj, bound to MissingObj; a missing list throws.
     */
    public List<MissingObj> getMemberMissingRequests(Activity currentActivity,String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getServerMemberUserAction(serverActionMissingUserObj,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<MissingObj>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<MissingObj>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            if (mServerResponse.data == null) {
                                throw new ServerDataException(mServerResponse.message);
                            } else {
                                return mServerResponse.data;
                            }

                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the personal document categories. A successful reply without data throws
     * ServerDataException.
     */
    public List<ClubPersonalFileCategory> getPersonalDocuments(Activity currentActivity, String sessionToken) throws IOException, TimeOutException, ServerDataException {

        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getServerMemberUserAction(serverActionPersonalDocumentsV2,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220", serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<ClubPersonalFileCategory>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<ClubPersonalFileCategory>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            if (mServerResponse.data == null) {
                                throw new ServerDataException(mServerResponse.message);
                            } else {
                                return mServerResponse.data;
                            }
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The action name comes from the caller rather than a field, so the same method serves any
     * action whose reply is a list of JobVacancyConfig.
     */
    public JobVacancyConfig getJobObjConfiguration(String action,String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication currentApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getServerMemberUserAction(action,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<JobVacancyConfig>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<JobVacancyConfig>>>() {
                            });
                            // As in getMissingObjConfiguration, a successful status with a missing
                            // or empty list returns null. Otherwise only the first entry is
                            // returned.
                            if (mServerResponse.status) {
                                if (mServerResponse.data != null) {
                                    if (mServerResponse.data.size() > 0)
                                        return mServerResponse.data.get(0);
                                }

                            }
                            else {
                                throw new ServerDataException(mServerResponse.message);
                            }
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The action name is supplied by the caller. Only status is checked, so a true status with no
     * data returns null.
     */
    public List<JobVacancy> getJobsUser(String action, String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication currentApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getServerMemberUserAction(action,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<JobVacancy>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<JobVacancy>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }

                            // Data is returned without a null check. A successful reply with no
                            // data therefore gives null, the same result as a parse failure.
                            return mServerResponse.data;
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Returns the whole envelope on success so the caller can read its message. Status false
     * throws ServerDataException.
     */
    public ClubServerResponse removeHotelGuest(Activity currentActivity,String idGuest,String sessionToken,String idHotel,String idRooming,String mail) throws IOException, TimeOutException, ServerDataException {
        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.removeHotelGuest(serverRemoveHotelGuest,  idGuest, idHotel, idRooming, mail , currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            // Raw ClubServerResponse: data is bound without a target type, so
                            // callers must not expect a typed list in it.
                            ClubServerResponse mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse>() {
                            });
                            if (mServerResponse.status) {
                               return mServerResponse;
                            }
                            else {
                                throw new ServerDataException(mServerResponse.message);
                            }
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * Requests the vehicle delivery list for the current member, whose id is taken from member
     * info. A missing list throws.
     */
    public List<ClubReqVehicle> getVehicles(Activity currentActivity, String sessionToken) throws IOException, TimeOutException, ServerDataException {

        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            // This lookup runs before the try. If getMemberInfo returns null, or fails in any
            // other way, the exception reaches the caller unchanged instead of as
            // TimeOutException.
            String idUser = currentContext.getMemberInfo(null).idMember;
            try {
                String jsonObject = proxy.getServerPlateAction(serverActionGetReqVehicles,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), idUser, sessionToken, "220", serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<ClubReqVehicle>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<ClubReqVehicle>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            if (mServerResponse.data == null) {
                                throw new ServerDataException(mServerResponse.message);
                            } else {
                                return mServerResponse.data;
                            }
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Uses gContext rather than an Activity and takes no session token argument.
     */
    public ClubParkingConfig getParkingConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication currentApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext currentContext = currentApp.getContext();
            // Evaluated outside the try, so a null member info throws NullPointerException
            // straight to the caller rather than TimeOutException.
            String idUser = currentContext.getMemberInfo(null).idMember;
            try {
                String jsonObject = proxy.getServerMemberUserAction(serverGetParkingConfig,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), idUser, "220", serverDeviceValue,currentContext.getUserType());
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<ClubParkingConfig>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<ClubParkingConfig>>>() {
                            });
                            // Missing or empty data counts as a server failure here. A non-null
                            // return therefore always holds the first configuration entry of the
                            // list.
                            if (!mServerResponse.status || mServerResponse.data == null || mServerResponse.data.size() <= 0) {
                                throw new ServerDataException(mServerResponse.message);
                            }
                            return mServerResponse.data.get(0);
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * Only status is checked. A true status with no data returns null.
     */
    public List<ClubMemberVehicle> getVehiclesMember(Activity currentActivity, String sessionToken) throws IOException, TimeOutException, ServerDataException {

        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getServerMemberUserAction(serverGetVehicles,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<ClubMemberVehicle>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<ClubMemberVehicle>>>() {
                            });
                            if (!mServerResponse.status) {
                                throw new ServerDataException(mServerResponse.message);
                            }

                            // Data is returned without a null check, unlike getVehicles. A
                            // successful reply with no data gives null.
                            return mServerResponse.data;

                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;

            }
            catch (ServerDataException e)
            {
                throw e;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the first voting configuration. A non-null return always comes from a non-empty
     * list.
     */
    public ClubVotingConfig getConfigVoting(Activity currentActivity,String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                String jsonObject = proxy.getServerMemberUserAction(serverActionVotingConfig,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(), sessionToken, "220",serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<ClubVotingConfig>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<ClubVotingConfig>>>() {
                            });
                            // Status false, null data and an empty list all throw. The message is
                            // serverErrorResponse, a space, then the server message.
                            if (!mServerResponse.status || mServerResponse.data == null || mServerResponse.data.size() <= 0) {
                                throw new ServerDataException(serverErrorResponse + " " +  mServerResponse.message);
                            }
                            return  mServerResponse.data.get(0);
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubPollConfig getConfigPoll(Activity currentActivity, String idEncuesta, String sessionToken) throws IOException, TimeOutException, ServerDataException {
        if (currentActivity != null) {
            ClubApplication currentApp = (ClubApplication) currentActivity.getApplication();
            ClubContext currentContext = currentApp.getContext();
            try {
                // getPollsVotings takes the session token first and the action name fourth. This
                // order differs from the other proxy methods, so arguments cannot be copied across
                // from them.
                String jsonObject = proxy.getPollsVotings(sessionToken,currentContext.getKeyParamWSUserId(), idEncuesta, serverActionPollConfig,currentContext.getCurrentIdClub(), "220", serverDeviceValue,currentContext.getUserType());

                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject)) {
                        if (mMapper != null) {
                            ClubServerResponse<List<ClubPollConfig>> mServerResponse = mMapper.readValue(jsonObject, new TypeReference<ClubServerResponse<List<ClubPollConfig>>>() {
                            });
                            // Same rule as getConfigVoting: a non-null return is always the first
                            // entry of a non-empty list.
                            if (!mServerResponse.status || mServerResponse.data == null || mServerResponse.data.size() <= 0) {
                                throw new ServerDataException(serverErrorResponse + " " +  mServerResponse.message);
                            }
                            return  mServerResponse.data.get(0);
                        }
                    }
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e)  {
                throw e;

            } catch (ServerDataException e)
            {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }



    public List<ClubField> getFieldsEntryEmployee() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // This lookup and the cast above run outside the try, so any exception they throw
            // reaches the caller unchanged and is not converted to TimeOutException.
            String idMember = lContext.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionFieldsAccess, lContext.getCurrentIdClub(),
                        lContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        lContext.getUserType());
                // mMapper is checked only after the request has been sent. Without a mapper the
                // call still reaches the server, and the method returns null.
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubField>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubField>>>() { });
                // Jackson maps a body of literal null to a null envelope. Reading status from it
                // then throws, and that ends up as TimeOutException.
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                // When status is true, a null data list is returned as null rather than reported
                // as an error.
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException ex)
            {
                throw ex;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Reads the club context from the activity's application rather than from gContext, so it
     * works even when gContext is null. A null activity returns null without any request.
     */
    public List<ClubDiagnosic> getDiagnosic(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetDiagnosicFields, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubDiagnosic>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubDiagnosic>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server sends the configuration as a list, and only its first element is used.
     */
    public ClubContactRegConfig getConfigContactRegister(String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetContactRegConfig, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubContactRegConfig>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubContactRegConfig>>>() { });
                // An empty or missing list counts as a failure. This means a non-null result
                // always comes from element zero.
                if (!data.status || data.data == null || data.data.size() <= 0) {
                    throw new ServerDataException(data.message);
                }
                return data.data.get(0);
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubWorkingToolResponse> getWorkingTools(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(actionWorkingTools, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubWorkingToolResponse>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Single-item configuration, read the same way as getConfigContactRegister.
     */
    public ClubScorePollConfig getConfigScoringPoll(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetConfigScorePoll, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubScorePollConfig>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubScorePollConfig>>>() { });
                if (!data.status || data.data == null || data.data.size() <= 0) {
                    // The message is built by concatenation. With serverErrorResponse empty and
                    // message "x" it becomes " x". A null message becomes the text " null" instead
                    // of a null message.
                    throw new ServerDataException(serverErrorResponse + " " +  data.message);
                }
                return data.data.get(0);
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubScorePollResponse> getScorePoll(Activity activity, String idMember) throws
            IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetScorePoll, lContext.getCurrentIdClub(),
                        lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubScorePollResponse>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubScorePollResponse>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The poll history uses the member id from the stored member info plus idPoll. It returns null
     * early when gContext is null.
     */
    public List<ClubScorePollHistory> getScorePollHistory(String idPoll) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) return null;
        ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        // Outside the try: a failure here propagates as it is.
        String idMember = lContext.getMemberInfo(null).idMember;
        try {
            String idClub =  lContext.getCurrentIdClub();
            String jsonResponse =  proxy.getServerDateMemberAction(serverActionGetScorePollHistoryList,idClub,
                    lContext.getKeyParamWSUserId(), idMember, idPoll, "220", serverDeviceValue, lContext.getUserType());
            if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
            ClubServerResponse<List<ClubScorePollHistory>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubScorePollHistory>>>() { });
            if (!data.status) {
                throw new ServerDataException(data.message);
            }
            // Unlike most list methods here, a null data list is reported as ServerDataException
            // and never returned.
            if (data.data == null) {
                throw new ServerDataException(serverErrorData);
            }
            return data.data;
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException ex) {
            throw ex;
        } catch (ServerDataException se) {
            throw se;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        // Also reached when the body fails to parse. That catch is empty, so here, unlike in the
        // other methods, the failure leaves no log entry.
        return null;
    }

    /**
     * idCategory is sent as the extra tag argument after idMember.
     */
    public List<ClubRoute> getRoutes(Activity activity, String idMember, String idCategory) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserActionTag(serverActionGetRoutes, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, idCategory, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubRoute>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubRoute>>>() { });
                // A null route list is a failure here. Callers get either a list or an exception,
                // never a null list from a successful response.
                if (!data.status || data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The route id is passed before the member id. The proxy call depends on that order.
     */
    public List<ClubRoute> getPersonsRoute(Activity activity, String idRoute, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserActionRoute(serverActionGetUsersRoute, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idRoute, idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubRoute>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubRoute>>>() { });
                if (!data.status || data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * idMax takes the position that the other member calls use for the member id.
     */
    public ClubFaqConfig getConfigFaqs(String idMax) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetFaqConfig, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMax, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubFaqConfig>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>() { });
                // An empty or null list is a failure. Only the first configuration is returned.
                if (!data.status || data.data == null || data.data.size() <= 0) {
                    throw new ServerDataException(data.message);
                }
                return data.data.get(0);
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFaqCategory> getCategoriesFaq(String idMax) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionCategoryFaq, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMax, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubFaqCategory>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubFaqCategory>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                // A successful status with a null list is still a failure. An empty list is
                // returned as it is.
                if (data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFaqQuestion> getFaqQuestions(String idCategory, String idMax, String page) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // The argument order differs from the other calls: idMax comes before idCategory,
                // and the user key follows them, ahead of page.
                String jsonResponse = proxy.getFaqQuestion(serverActionGetQuestionsFaq, lContext.getCurrentIdClub(), idMax, idCategory, lContext.getKeyParamWSUserId(), page, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubFaqQuestion>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubFaqQuestion>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                if (data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The idMember parameter goes in the slot right after the action. The logged-in member's id
     * from the stored member info is sent later as idUser. Swapping them changes which member the
     * request refers to.
     */
    public List<ClubMovility> getMovility(String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idUser = lContext.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityFields, idMember, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idUser, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubMovility>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubMovility>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same argument layout as getMovility.
     */
    public MovilityConfig getConfigMovility(String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idUser = lContext.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityConfig, idMember, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idUser, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                // Unlike the other configuration calls, data here is a single object rather than a
                // list, so no first-element step is needed.
                ClubServerResponse<MovilityConfig> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<MovilityConfig>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }




	/**
	 * Returns null when gContext is null, the reply is empty, mMapper is null or the JSON cannot
	 * be parsed. A false status raises ServerDataException with the server message.
	 */
	public List<MovilityHistory> getMovilityHistory(String dateFrom, String dateTo, String movilityType) throws IOException, TimeOutException, ServerDataException{
		List<MovilityHistory> movilityHistory = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// Read before the try, so an exception from the member lookup reaches the caller as it
			// is instead of becoming a TimeOutException.
			String idMember = context.getMemberInfo(null).idMember;
			try{

				String responseData = proxy.getHistoryMovility(serverActionGetMovilityHistory,movilityType,dateFrom,dateTo,context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember ,"220" ,serverDeviceValue, context.getUserType());
					if (responseData != null && !TextUtils.isEmpty(responseData)){
						if (mMapper != null){
							ClubServerResponse<List<MovilityHistory>> res =
									mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<MovilityHistory>>>(){});

							if (!res.status){
								//the service answers with a response error
								throw new ServerDataException(res.message);
							}

							// With status true the list is returned as sent, so it may be null.
							return res.data;
						}
					}


			} catch (JsonProcessingException e) {
				// Jackson's JsonProcessingException is a subclass of IOException, so this catch
				// must stay above the IOException one or it could never be reached. A parse
				// failure is only logged, and the method returns null.
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				// Caught ahead of the general Exception so the server message reaches the caller
				// unchanged.
				throw e;
			} catch (Exception e){
				// Any other exception, including runtime ones, is reported as a TimeOutException.
				throw new TimeOutException();
			}
		}

		return movilityHistory;

	}


	/**
	 * The reply carries a list, but only its first element is used. A false status, or a null or
	 * empty list, raises ServerDataException.
	 */
	public ClubAcknowledgeConfig getAcknowledge(String idAcknowledge) throws IOException, TimeOutException, ServerDataException{
		ClubAcknowledgeConfig acK = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{

				String responseData = proxy.getServerMemberUserAction(serverGetAknowledge, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAcknowledge, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeConfig>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeConfig>>>(){});

						// An empty list counts as an error here, so a non-null return always holds
						// a config.
						if (!res.status || res.data == null || res.data.size() <= 0){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						acK = res.data.get(0);
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return acK;

	}

	/**
	 * Returns the category list for the given acknowledgement and category; a false status or null
	 * data raises ServerDataException, while an empty list is returned as is.
	 */
	public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String idAcknowledge, String idCategory) throws IOException, TimeOutException, ServerDataException{
		List<ClubAcknowledgeCategory> categoriesList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{

				String responseData = proxy.getServerMemberAknowledgeAction(serverGetCategoryAknowledge, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAcknowledge, idCategory, "220", serverDeviceValue,  context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeCategory>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeCategory>>>(){});

						if (!res.status || res.data == null){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						categoriesList = res.data;

					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return categoriesList;

	}

	/**
	 * Returns the groups for the current member and the given acknowledgement; null data counts as
	 * a server error.
	 */
	public List<ClubAcknowledgeGroup> getAcknowledgeGroups(String idAcknowledge) throws IOException, TimeOutException, ServerDataException{
		List<ClubAcknowledgeGroup> groupsList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{
				// Read inside the try, so a failure of the member lookup is reported as a
				// TimeOutException.
				String idMember = context.getMemberInfo(null).idMember;
				String responseData = proxy.getServerMemberUserActionTag(serverGetAknowledgeGroup, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, idAcknowledge, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeGroup>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeGroup>>>(){});

						if (!res.status || res.data == null){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						groupsList = res.data;

					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return groupsList;

	}


	/**
	 * Returns the history list for the given acknowledgement; null data counts as a server error.
	 */
	public List<ClubAcknowledgeHistory> getAcknowledgeHistory(String idAcknowledge) throws IOException, TimeOutException, ServerDataException{
		List<ClubAcknowledgeHistory> historyList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String responseData = proxy.getServerMemberUserAction(serverActionAcknowledgeHistory, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAcknowledge , "220" , serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeHistory>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeHistory>>>(){});

						if (!res.status || res.data == null){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						historyList = res.data;
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return historyList;

	}

	/**
	 * Returns the turn types for the service, member and date; only a false status is treated as
	 * an error.
	 */
	public List<ClubResTurnType> getReservationsTurn(String serviceCode, String serviceReturnType, String reservationDType, String dateFrom) throws IOException, TimeOutException, ServerDataException {
		List<ClubResTurnType> turnsList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String idMember = context.getMemberInfo(null).idMember;
				String responseData = proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes, context.getCurrentIdClub(), dateFrom , context.getKeyParamWSUserId() ,serviceCode, idMember , serviceReturnType , reservationDType , "220" , serverDeviceValue, context.getUserType() );
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubResTurnType>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubResTurnType>>>(){});

						// Data is not checked, so a successful reply without data returns null.
						if (!res.status ){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						turnsList = res.data;
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return turnsList;

	}

	/**
	 * Returns nothing: on success the list is stored through context.writeDiagnosic. If no request
	 * is made or the reply is empty or unparsable, nothing is stored.
	 */
	public void getDiagnosicHistory(String memberId) throws IOException, TimeOutException, ServerDataException {
		if (gContext == null) return;
		ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
		try{

			String idClub = context.getCurrentIdClub();
			String responseData = proxy.getServerMemberUserAction (serverActionGetDiagnosicHistory, idClub,  context.getKeyParamWSUserId(),memberId, "220", serverDeviceValue, context.getUserType());
			// TextUtils.isEmpty is also true for null, so one check covers both.
			if (!TextUtils.isEmpty(responseData) && mMapper != null){
				ClubServerResponse<List<ClubHistoryDiagnosic>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubHistoryDiagnosic>>>(){});
				if (!res.status)
					throw new ServerDataException(res.message);
				if (res.data == null)
					throw new ServerDataException(serverErrorData);
				// Reached only after both checks, so the stored list is never null.
				context.writeDiagnosic(res.data);
			}

		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}


	}

	/**
	 * Returns the first config entry. A null gContext, an empty reply, a null mapper or a parse
	 * failure give null. A null or empty list with status true counts as a server error.
	 */
	public PayPaGoConfig getPGConfig() throws IOException, TimeOutException, ServerDataException {
		if (gContext == null) return null;
		ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
		String idMember = context.getMemberInfo(null).idMember;
		try{

			String idClub = context.getCurrentIdClub();
			String responseData = proxy.getServerMemberUserAction (serverActionGetPaGoConfig, idClub , context.getKeyParamWSUserId(),idMember,"220", serverDeviceValue, context.getUserType());
			if (!TextUtils.isEmpty(responseData) && mMapper != null){
				ClubServerResponse<List<PayPaGoConfig>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<PayPaGoConfig>>>(){});
				if (!res.status){
					throw new ServerDataException(res.message);
				}
				// Checked before get(0) so an empty list cannot raise IndexOutOfBoundsException.
				if (res.data == null || res.data.size() == 0) throw new ServerDataException(serverErrorData);
				return res.data.get(0);

			}

		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}
		return null;


	}

	/**
	 * Returns the first entry of data when the list holds one, otherwise null. This method does
	 * not declare ServerDataException.
	 */
	public PasalapaginaInfo getPasalapaginaIngo(String memberId) throws IOException, TimeOutException{
		PasalapaginaInfo pp = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{

				String idClub = context.getCurrentIdClub();
				String responseData = proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo, idClub , context.getKeyParamWSUserId(),memberId,"220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<PasalapaginaInfo>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<PasalapaginaInfo>>>(){});

						if (res.data != null && res.data.size() > 0){
							pp = res.data.get(0);
						}
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return pp;

	}

	/**
	 * Sends the service parameters, icon URL, WS user key and member id in the order proxy
	 * expects, and returns the characteristics list. A false status or null data raises
	 * ServerDataException.
	 */
	public List<ServiceCharacteristics> getCharacteristicsServiceReservation(String serviceparam, String idParam, String idParamType, String serviceParamCode, String reservationDType, String urlIcon)throws IOException, TimeOutException, ServerDataException{
		List<ServiceCharacteristics> chList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{

				String idMember = context.getMemberInfo(null).idMember;
				String responseData = proxy.getServiceElementActionIDConsult(servergetActionServicesReservation, context.getCurrentIdClub(), reservationDType, serviceparam, idParam ,idParamType, urlIcon, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), serviceParamCode,  idMember);
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ServiceCharacteristics>> res = mMapper.readValue(
								responseData,
								new TypeReference<ClubServerResponse<List<ServiceCharacteristics>>>(){}
						);

						if (!res.status){
							//the service answers with a response error
							throw new ServerDataException(serverErrorResponse  + " " + res.message);
						}
						// An empty list is accepted; only null data is an error.
						if (res.data != null){
							chList = res.data;
						}else throw new ServerDataException(serverErrorResponse  + " " + res.message);
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return chList;

	}

	/**
	 * Returns the first candidate config, or null when the list is null or empty; only a false
	 * status raises ServerDataException.
	 */
	public CandidateConfig getCandidatesConfig() throws IOException, TimeOutException, ServerDataException{
		CandidateConfig candidateConfig = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String idMember = context.getMemberInfo(null).idMember;
			try{

				String responseData = proxy.getServerMemberUserAction(serverActionCandidatesConfig, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<CandidateConfig>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<CandidateConfig>>>(){});
						if (!res.status){
							throw new ServerDataException(serverErrorResponse  + " " + res.message);
						}
						// Unlike getAcknowledge, an empty list is not an error here; the caller
						// gets null.
						if (res.data != null && res.data.size() > 0){
							candidateConfig = res.data.get(0);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}
		return candidateConfig;
	}

	/**
	 * Returns the candidates list for the given id; a false status or null data raises
	 * ServerDataException.
	 */
	public List<ClubCandidate> getCandidates(String idCandidate) throws IOException, TimeOutException, ServerDataException{
		List<ClubCandidate> candidates = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String responseData = proxy.getServerMemberUserAction(serverActionGetCandidates, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idCandidate, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubCandidate>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubCandidate>>>(){});
						if (!res.status || res.data == null){
							throw new ServerDataException(res.message);
						}
						candidates = res.data;
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}
		return candidates;
	}

	/**
	 * Stores the contact register history through context.writeContactsRegister instead of
	 * returning it. Nothing is written if no request is made or the reply is empty or unparsable.
	 */
	public void getContactsRegisterHistory(String memberId) throws IOException, TimeOutException, ServerDataException {
		if (gContext == null) return;
		ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
		try{

			String idClub = context.getCurrentIdClub();
			String responseData = proxy.getServerMemberUserAction(serverActionGetContactsRegisterHistory, idClub, context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());
			if (!TextUtils.isEmpty(responseData) && mMapper != null){
				ClubServerResponse<List<ClubHistoryContactRegister>> res = mMapper.readValue(responseData, new TypeReference< ClubServerResponse<List<ClubHistoryContactRegister>>>(){});
				if (!res.status)
					throw new ServerDataException(res.message);
				if (res.data == null)
					throw new ServerDataException(serverErrorData);
				// Reached only after status and data are checked, so the stored list is never
				// null.
				context.writeContactsRegister(res.data);
			}

		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}


	}


	/**
	 * Returns the first vaccine configuration entry, or null when there is none. Only a false
	 * status raises ServerDataException.
	 */
	public ClubVaccineConfiguration getConfigVaccine(String memberId) throws IOException, TimeOutException, ServerDataException {
		ClubVaccineConfiguration vaccineConfig = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String responseData = proxy.getServerMemberUserAction(serverActionGetConfigVaccine, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubVaccineConfiguration>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubVaccineConfiguration>>>(){});
						if (!res.status){
							throw new ServerDataException(res.message);
						}
						// Guarded so that get(0) is only called on a non-empty list.
						if (res.data != null && res.data.size() > 0)
							vaccineConfig = res.data.get(0);
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}
		return vaccineConfig;

	}


    ///////////////////////
    // VACCINATION
    ///////////////////////
    public ClubVaccineUserInformation getInfoUserVaccine(String action) throws IOException, TimeOutException, ServerDataException {
        // Without gContext there is no ClubContext to read the club and user from, so no request
        // is made and the method returns null.
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<List<ClubVaccineUserInformation>> serverUserVaccineResponse;
            String serverResponseVaccineUser = null;
            try {
                // The endpoint name comes from a field. The caller's action argument goes in the
                // slot after the user id.
                serverResponseVaccineUser = proxy.getServerMemberUserAction(
                        serverActionGetInfoUserVaccine,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        action,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                // TextUtils.isEmpty is also true for null. A null mapper skips parsing and yields
                // null rather than an error.
                if (serverResponseVaccineUser != null && !TextUtils.isEmpty(serverResponseVaccineUser) && mMapper != null) {
                    serverUserVaccineResponse = mMapper.readValue(serverResponseVaccineUser, new TypeReference<ClubServerResponse<List<ClubVaccineUserInformation>>>() {
                    });
                    // Status is checked before data, so a failed response raises
                    // ServerDataException even if it also carries data.
                    if (!serverUserVaccineResponse.status) {
                        throw new ServerDataException(serverUserVaccineResponse.message);
                    }
                    // Only the first element of the list is returned and any others are dropped.
                    // An empty or missing list yields null.
                    if (serverUserVaccineResponse.data != null && serverUserVaccineResponse.data.size() > 0) {
                        return serverUserVaccineResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException extends IOException, so this catch must stay
                // above the IOException one. If the order changed, malformed JSON would be
                // rethrown instead of logged and turned into a null return.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // Transport errors from the proxy reach the caller unchanged.
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Anything else, including unchecked exceptions from the proxy or from ClubContext
                // calls inside the try, is reported as TimeOutException.
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubVaccineBrand> getVaccineBrands() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            // This is read outside the try block, so an exception here propagates as is and is not
            // turned into TimeOutException. The member id fills the slot where other methods send
            // the caller's action.
            String action = appContext.getMemberInfo(null).idMember;
            ClubServerResponse<List<ClubVaccineBrand>> serverVaccineBrandResponse;
            String serverResponseVaccineBrand = null;
            try {
                serverResponseVaccineBrand = proxy.getServerMemberUserAction(
                        serverActionGetVaccines,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        action,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseVaccineBrand != null && !TextUtils.isEmpty(serverResponseVaccineBrand) && mMapper != null) {
                    serverVaccineBrandResponse = mMapper.readValue(serverResponseVaccineBrand, new TypeReference<ClubServerResponse<List<ClubVaccineBrand>>>() {
                    });
                    if (!serverVaccineBrandResponse.status) {
                        // Unlike getInfoUserVaccine, the server message here is prefixed with
                        // serverErrorResponse.
                        throw new ServerDataException(serverErrorResponse + " " + serverVaccineBrandResponse.message);
                    }
                    // The whole list is returned, but an empty list yields null rather than an
                    // empty list.
                    if (serverVaccineBrandResponse.data != null && serverVaccineBrandResponse.data.size() > 0) {
                        return serverVaccineBrandResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Same flow as getInfoUserVaccine, for the labor configuration endpoint.
     */
    public ClubLaborConfiguration getConfigLabor(String action) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<List<ClubLaborConfiguration>> serverLaborResponse;
            String serverResponseLabor = null;
            try {
                serverResponseLabor = proxy.getServerMemberUserAction(
                        serverActionGetConfigLabor,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        action,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseLabor != null && !TextUtils.isEmpty(serverResponseLabor) && mMapper != null) {
                    serverLaborResponse = mMapper.readValue(serverResponseLabor, new TypeReference<ClubServerResponse<List<ClubLaborConfiguration>>>() {
                    });
                    if (!serverLaborResponse.status) {
                        throw new ServerDataException(serverLaborResponse.message);
                    }
                    // Only the first configuration is used.
                    if (serverLaborResponse.data != null && serverLaborResponse.data.size() > 0) {
                        return serverLaborResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The dates, day count and hours are forwarded as given, with no checks here, to the end-date
     * endpoint through its own proxy call.
     */
    public VacationDate getLaborEndDate(String action, String initDate, String endDate, String days, String hours) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<VacationDate> serverLaborEndDateResponse;
            String serverResponseLaborEndDate = null;
            try {
                serverResponseLaborEndDate = proxy.getLaborEndDate(
                        serverActionGetEndDateLabor,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        action,
                        initDate,
                        endDate,
                        days,
                        hours,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseLaborEndDate != null && !TextUtils.isEmpty(serverResponseLaborEndDate) && mMapper != null) {
                    serverLaborEndDateResponse = mMapper.readValue(serverResponseLaborEndDate, new TypeReference<ClubServerResponse<VacationDate>>() {
                    });
                    if (!serverLaborEndDateResponse.status) {
                        throw new ServerDataException(serverLaborEndDateResponse.message);
                    }
                    // The response data is a single object, not a list, so no size check applies.
                    if (serverLaborEndDateResponse.data != null) {
                        return serverLaborEndDateResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same flow as getConfigLabor. Only the first entry of the returned list is kept.
     */
    public ClubLaborMyPermissions getLaborMyPermissions(String action) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<List<ClubLaborMyPermissions>> serverLaborMyPermissions;
            String serverResponseLaborMyPermissions = null;
            try {
                serverResponseLaborMyPermissions = proxy.getServerMemberUserAction(
                        serverActionGetMyPermissionsLabor,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        action,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseLaborMyPermissions != null && !TextUtils.isEmpty(serverResponseLaborMyPermissions) && mMapper != null) {
                    serverLaborMyPermissions = mMapper.readValue(serverResponseLaborMyPermissions, new TypeReference<ClubServerResponse<List<ClubLaborMyPermissions>>>() {
                    });
                    if (!serverLaborMyPermissions.status) {
                        throw new ServerDataException(serverLaborMyPermissions.message);
                    }
                    if (serverLaborMyPermissions.data != null && serverLaborMyPermissions.data.size() > 0) {
                        return serverLaborMyPermissions.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The data is parsed as a single object, not a list.
     */
    public DeliveryMenConfiguration getDeliveryMenConfiguration(String action) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<DeliveryMenConfiguration> serverDeliveryMenConf;
            String serverResponseDeliveryMenConf = null;
            try {
                serverResponseDeliveryMenConf = proxy.getServerMemberUserAction(
                        serverActionGetConfigDeliveryMen,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        action,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseDeliveryMenConf != null && !TextUtils.isEmpty(serverResponseDeliveryMenConf) && mMapper != null) {
                    serverDeliveryMenConf = mMapper.readValue(serverResponseDeliveryMenConf, new TypeReference<ClubServerResponse<DeliveryMenConfiguration>>() {
                    });
                    if (!serverDeliveryMenConf.status) {
                        throw new ServerDataException(serverDeliveryMenConf.message);
                    }
                    if (serverDeliveryMenConf.data != null) {
                        return serverDeliveryMenConf.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Here the caller chooses the endpoint through action. firstParam and secondParam fill the two
     * extra slots of getServerMemberUserActionTag.
     */
    public List<DeliveryMen> getDeliveryMenList(String action, String firstParam, String secondParam) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<List<DeliveryMen>> serverDeliveryMenListResponse;
            String serverResponseDeliveryMenList = null;
            try {
                serverResponseDeliveryMenList = proxy.getServerMemberUserActionTag(
                        action,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        firstParam,
                        secondParam,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseDeliveryMenList != null && !TextUtils.isEmpty(serverResponseDeliveryMenList) && mMapper != null) {
                    serverDeliveryMenListResponse = mMapper.readValue(serverResponseDeliveryMenList, new TypeReference<ClubServerResponse<List<DeliveryMen>>>() {
                    });
                    if (!serverDeliveryMenListResponse.status) {
                        // Prefixed with serverErrorResponse, as in getVaccineBrands.
                        throw new ServerDataException(serverErrorResponse + " " + serverDeliveryMenListResponse.message);
                    }
                    // An empty list yields null.
                    if (serverDeliveryMenListResponse.data != null && serverDeliveryMenListResponse.data.size() > 0) {
                        return serverDeliveryMenListResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubAccess2Configuration getConfigAccess2() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            // This is read outside the try, so its exceptions are not wrapped in TimeOutException.
            String action = appContext.getMemberInfo(null).idMember;
            ClubServerResponse<List<ClubAccess2Configuration>> serverConfAccess2Response;
            String serverResponseConfAccess2 = null;
            try {
                serverResponseConfAccess2 = proxy.getServerMemberUserAction(
                        serverActionGetConfigAccess2,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        action,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseConfAccess2 != null && !TextUtils.isEmpty(serverResponseConfAccess2) && mMapper != null) {
                    serverConfAccess2Response = mMapper.readValue(serverResponseConfAccess2, new TypeReference<ClubServerResponse<List<ClubAccess2Configuration>>>() {
                    });
                    if (!serverConfAccess2Response.status) {
                        throw new ServerDataException(serverConfAccess2Response.message);
                    }
                    if (serverConfAccess2Response.data != null && serverConfAccess2Response.data.size() > 0) {
                        return serverConfAccess2Response.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                // The multi-catch behaves like the separate catches above. JsonProcessingException
                // is still matched first.
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Looks up a guest by document. The filter type's id is sent as the country id.
     */
    public ClubAccess2Guest verifyDocumentAccess2(String document, ClubAccess2FilterType filterType) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            String idCountry = "";
            // When filterType or its id is null, an empty string is sent for the country.
            if(filterType!=null && filterType.id!=null){
                idCountry = filterType.id;
            }
            ClubServerResponse<ClubAccess2Guest> serverVerifyDocAcces2;
            String serverResponseVerifyDocAcces2 = null;
            try {
                // getMemberInfo(null) is evaluated inside the try here, so a failure in it
                // surfaces as TimeOutException, unlike in getConfigAccess2.
                serverResponseVerifyDocAcces2 = proxy.getGuestDocumentAcces2(
                        serverActionVerifyDocument2,
                        document,
                        idCountry,
                        appContext.getCurrentIdClub(),
                        "220",
                        serverDeviceValue,
                        appContext.getUserType(),
                        appContext.getKeyParamWSUserId(),
                        appContext.getMemberInfo(null).idMember
                );
                if (serverResponseVerifyDocAcces2 != null && !TextUtils.isEmpty(serverResponseVerifyDocAcces2) && mMapper != null) {
                    serverVerifyDocAcces2 = mMapper.readValue(serverResponseVerifyDocAcces2, new TypeReference<ClubServerResponse<ClubAccess2Guest>>() {
                    });
                    if (!serverVerifyDocAcces2.status) {
                        throw new ServerDataException(serverVerifyDocAcces2.message);
                    }
                    // The data is returned with no null check, so a true status with no guest also
                    // returns null.
                    return serverVerifyDocAcces2.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists suggested objects for a guest. No member id is sent to getGuestAccess2Action, only the
     * document, its type and the guest id.
     */
    public List<ClubAccess2Object> getObjectsAccess2Guest(String document, String documentType, String idGuest) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<List<ClubAccess2Object>> serverObjectsAccess2Response;
            String serverResponseObjectsAccess2 = null;
            try {
                serverResponseObjectsAccess2 = proxy.getGuestAccess2Action(
                        serverActionGetObjectsAccess2,
                        document,
                        documentType,
                        idGuest,
                        appContext.getCurrentIdClub(),
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );

                if (serverResponseObjectsAccess2 != null && !TextUtils.isEmpty(serverResponseObjectsAccess2) && mMapper != null) {
                    serverObjectsAccess2Response = mMapper.readValue(serverResponseObjectsAccess2, new TypeReference<ClubServerResponse<List<ClubAccess2Object>>>() {
                    });
                    if (!serverObjectsAccess2Response.status) {
                        throw new ServerDataException(serverObjectsAccess2Response.message);
                    }
                    // The parsed list is returned as is. An empty list stays empty, unlike
                    // getVaccineBrands, where an empty list becomes null.
                    return serverObjectsAccess2Response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Uses the same proxy call as getObjectsAccess2Guest; only the action name and the parsed type
     * differ.
     */
    public List<ClubLogGuest> getStoryGuest2(String document, String idType, String idGuest) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            ClubServerResponse<List<ClubLogGuest>> serverObjectsStoryAccess2Response;
            String serverResponseObjectsStoryAccess2 = null;
            try {
                serverResponseObjectsStoryAccess2 = proxy.getGuestAccess2Action(
                        serverActionGetStoryAccess2,
                        document,
                        idType,
                        idGuest,
                        appContext.getCurrentIdClub(),
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );

                if (serverResponseObjectsStoryAccess2 != null && !TextUtils.isEmpty(serverResponseObjectsStoryAccess2) && mMapper != null) {
                    serverObjectsStoryAccess2Response = mMapper.readValue(serverResponseObjectsStoryAccess2, new TypeReference<ClubServerResponse<List<ClubLogGuest>>>() {
                    });
                    if (!serverObjectsStoryAccess2Response.status) {
                        throw new ServerDataException(serverObjectsStoryAccess2Response.message);
                    }
                    // As in getObjectsAccess2Guest, an empty list is passed through.
                    return serverObjectsStoryAccess2Response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Posts the caller's form map. This method uses the context argument, not gContext, and never
     * checks it for null. It returns the whole response rather than only its data.
     */
    public ClubServerResponse<ClubAccess2Object> sendCreateObject(Context context, MultiValueMap map) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        ClubServerResponse<ClubAccess2Object> createObjResponse;
        String createObjRespuesta = null;
        try {
            ClubApplication globalVariable = (ClubApplication) context.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            // The caller's map is changed in place. MultiValueMap.add appends rather than
            // replaces, so reusing one map for a second call sends each of these keys twice.
            map.add("IDClub", appContext.getCurrentIdClub());
            map.add(serverAppVersion, "220");
            map.add(serverDevice, serverDeviceValue);
            map.add(serverTypeApp, appContext.getUserType());
            // Only this method sends the locale language; the GET methods do not.
            map.add("LANG", appContext.getCurrentLocaleLanguage());
            createObjRespuesta = proxy.setServerPost(map);
            // No separate null check is needed, since isEmpty covers null.
            if (!TextUtils.isEmpty(createObjRespuesta) && mMapper != null) {
                createObjResponse = mMapper.readValue(createObjRespuesta, new TypeReference<ClubServerResponse<ClubAccess2Object>>() {
                });
                if (!createObjResponse.status) {
                    // Prefixed with serverErrorResponse, as in getVaccineBrands.
                    throw new ServerDataException(serverErrorResponse + " " + createObjResponse.message);
                }
                return createObjResponse;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        // Reached on an empty body, a missing mapper or a JSON error.
        return null;
    }

    /**
     * action is the endpoint name. The member id from ClubContext fills the slot that other
     * methods fill with the caller's action.
     */
    public StoreConfig getConfigBag(String action) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            // This is read outside the try, so its exceptions are not wrapped.
            String idMember = appContext.getMemberInfo(null).idMember;
            ClubServerResponse<List<StoreConfig>> clubServerResponseConfigBag;
            String serverResponseConfigBag = null;
            try {
                serverResponseConfigBag = proxy.getServerMemberUserAction(
                        action,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponseConfigBag != null && !TextUtils.isEmpty(serverResponseConfigBag) && mMapper != null) {
                    clubServerResponseConfigBag = mMapper.readValue(serverResponseConfigBag, new TypeReference<ClubServerResponse<List<StoreConfig>>>() {
                    });
                    if (!clubServerResponseConfigBag.status) {
                        throw new ServerDataException(clubServerResponseConfigBag.message);
                    }
                    // Only the first store configuration is used, and an empty list yields null.
                    if (clubServerResponseConfigBag.data != null && clubServerResponseConfigBag.data.size() > 0) {
                        return clubServerResponseConfigBag.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same request as getConfigBag, parsed as a list of places.
     */
    public List<BagPlace> getPlacesBag(String action) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication globalVariable = (ClubApplication) gContext.getApplicationContext();
            ClubContext appContext = globalVariable.getContext();
            String idMember = appContext.getMemberInfo(null).idMember;
            ClubServerResponse<List<BagPlace>> clubServerResponsePlaceBag;
            String serverResponsePlaceBag = null;
            try {
                serverResponsePlaceBag = proxy.getServerMemberUserAction(
                        action,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        appContext.getUserType()
                );
                if (serverResponsePlaceBag != null && !TextUtils.isEmpty(serverResponsePlaceBag) && mMapper != null) {
                    clubServerResponsePlaceBag = mMapper.readValue(serverResponsePlaceBag, new TypeReference<ClubServerResponse<List<BagPlace>>>() {
                    });
                    if (!clubServerResponsePlaceBag.status) {
                        throw new ServerDataException(clubServerResponsePlaceBag.message);
                    }
                    // An empty list is returned as is. Null is returned only when data is missing.
                    if (clubServerResponsePlaceBag.data != null) {
                        return clubServerResponsePlaceBag.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


	

	/**
	 * Returns the bag list for the given action. The caller supplies actionName, limit and filter,
	 * and club, user and user type come from the ClubContext.
	 */
	public List<BagUser> getUserBags(String actionName, String limit, String filter) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			// The cast assumes the application object is a ClubApplication. A ClassCastException
			// would be thrown before the try, so it too escapes the TimeOutException wrapping.
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			// A null filter is sent as an empty string, so the proxy never receives null for it.
			if (filter == null) {
				filter = "";
			}
			try {
				// The literal "220" and serverDeviceValue are sent unchanged on every request in
				// this class, so a change to one call should be matched in all the others.
				String resultClub = proxy.getServerBagsAction(actionName, context.getCurrentIdClub(), context.getKeyParamWSUserId(), limit, filter, "220", serverDeviceValue, context.getUserType());

				// A blank body or a missing mapper skips parsing and ends in null below.
				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<BagUser>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<BagUser>>>() {
							});

					// A false status counts as a rejection even when data is present, and the
					// server's message becomes the exception text.
					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						// A true status with no data also yields null, the same as the failure
						// paths.
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				// Jackson's JsonProcessingException is a subclass of IOException, so this handler
				// must stay ahead of the IOException one or it would never be reached. Malformed
				// JSON is only logged and the method falls through to return null, while transport
				// IOExceptions go to the caller.
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				// Any other exception raised inside the try, including unchecked ones from the
				// proxy or the mapper, reaches the caller as TimeOutException and the original
				// cause is dropped. IOException and ServerDataException are caught first so they
				// keep their own type.
				throw new TimeOutException();
			}
		}
		// Null here covers no context, a null or empty body, no mapper and unparseable JSON.
		// Callers cannot tell these apart from a successful call whose data field was null.
		return null;
	}

	/**
	 * startDate is forwarded untouched, and no format is checked here.
	 */
	public List<VacationAppovalRequest> getVacationsRequest(String startDate) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// getMemberInfo(null) runs outside the try, so a failure here propagates as is and is
			// not turned into TimeOutException. The same holds in every method below that reads
			// the member id.
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getLaborApprovalVacations(serverActionGetVacationsApproval, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, startDate, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<VacationAppovalRequest>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<VacationAppovalRequest>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<ClubFilter> getVacationsFilters() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetVacationsApprovalFilter, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubFilter>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubFilter>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}



	/**
	 * The server answers with a list. Only its first element is returned, and an absent or empty
	 * list yields null.
	 */
	public WorkingAidConfig getConfigWorkingAid(String actionName, String idModule) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idModule, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidConfig>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidConfig>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null && response.data.size() > 0) {
							return response.data.get(0);
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * The action name comes from the caller rather than from a field, so one method can serve
	 * several server actions for the same module.
	 */
	public List<WorkingAid> getWorkingAids(String actionName, String idModule) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idModule, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAid>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAid>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<WorkingAidAppovalRequest> getWorkingAidRequest(String actionName, String idModule) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idModule, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidAppovalRequest>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidAppovalRequest>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * idBranchOffice is sent between the club id and the user id. This call takes an entity type
	 * where the module-based calls take a module id.
	 */
	public List<WorkingAidRejectType> getWorkingAidRejectTypes(String actionName, String idEntityType, String idBranchOffice) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getWorkAidRejectedTypesUserAction(actionName, idEntityType, context.getCurrentIdClub(), idBranchOffice, context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidRejectType>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidRejectType>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	public List<WorkingAidsMyRequest> getMyWorkingAidsRequest(String actionName, String idModule) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idModule, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidsMyRequest>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidsMyRequest>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<ClubSecurityCar> getSecurityCars() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetSecurityCars, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubSecurityCar>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubSecurityCar>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * Unlike the configuration calls that unwrap a list, this response's data is read as a single
	 * object.
	 */
	public ClubSecurityMovilityConfig getSecurityVialConfig() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityConfig, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<ClubSecurityMovilityConfig> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<ClubSecurityMovilityConfig>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * carId is sent right after the action name. The response data is one object that is returned
	 * whole, not a list.
	 */
	public ClubSecurityMovilityFormsResponse getSecurityVialForms(String carId) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getFormCarSecurityMovility(serverActionGetSecurityMovility, carId, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<ClubSecurityMovilityFormsResponse> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<ClubSecurityMovilityFormsResponse>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	public List<ClubSecurityHistory> getSecurityHistory() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityHistory, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubSecurityHistory>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubSecurityHistory>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null) {
							return response.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}


	/**
	 * Only the first configuration in the returned list is used, and an empty or absent list gives
	 * null.
	 */
	public ClubFedegolfConfiguration getConfigFedegolf() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetConfigFedegolf, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubFedegolfConfiguration>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubFedegolfConfiguration>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null && response.data.size() > 0) {
							return response.data.get(0);
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}


	/**
	 * This follows the same rule as the other configuration calls: it returns the first list
	 * element or null.
	 */
	public ClubTicketsReservationsConfig getConfigServicesTickets() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetConfigServicesTickets, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubTicketsReservationsConfig>> response = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubTicketsReservationsConfig>>>() {
							});

					if (!response.status) {
						throw new ServerDataException(response.message);
					} else {
						if (response.data != null && response.data.size() > 0) {
							return response.data.get(0);
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}


    /**
     * Returns the member's ticket services. Null when the reply is empty or unparsable, or when
     * the status is true but data is missing.
     */
    public List<ClubServiceTicket> getServicesTickets() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            // The application context must be a ClubApplication or this cast throws. The cast and
            // getMemberInfo run outside the try, so their failures reach the caller unwrapped
            // rather than as TimeOutException.
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            // The club id, user key and user type are read inside the try, so a failure while
            // reading them becomes TimeOutException.
            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetServicesTickets, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && !TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                // The anonymous TypeReference keeps the full generic type at runtime, so list
                // items are built as ClubServiceTicket objects rather than plain maps.
                ClubServerResponse<List<ClubServiceTicket>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubServiceTicket>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            // JsonProcessingException extends IOException, so this catch must stay ahead of the
            // IOException one. Otherwise parse errors would be rethrown instead of logged, and the
            // method would no longer return null for them.
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            // Rethrown here so the generic catch below does not turn a server-reported error into
            // TimeOutException.
            throw e;
        } catch (Exception e) {
            // Every exception not caught above ends here, including runtime ones such as a null
            // value read from the context.
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Same contract as getServicesTickets, for the ticket account statement.
     */
    public List<ClubServiceBuyTicket> getServicesTicketsStateAccount() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetStateAccountTickets, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && !TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubServiceBuyTicket>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubServiceBuyTicket>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Returns the parsed reply whatever its status, and never throws ServerDataException. The
     * caller must check status and message itself.
     */
    public ClubServerResponse validateTicketBuy( String idActivityMember) throws IOException, TimeOutException {

        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.validateTicketBuy(this.serverActionValidateTicketBuy, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, idActivityMember, "220", this.serverDeviceValue,objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                // The TypeReference uses the raw type, so data is not bound to any wrapper class.
                // Jackson fills it with plain maps, lists or scalars.
                ClubServerResponse response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse>() {
                });
                return response;
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    /**
     * Unlike most calls here, idMember comes from the caller. A successful reply without data is
     * treated as an error rather than returning null.
     */
    public List<ServiceCaddie> getCadiesServiceReservation(String fechaIni, String hourIni, String courseId, String levelCad, String idCategory,
                                                           String timeStart, String duration, String idMember) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;

        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
        } else {
            return null;
        }
        try {
            String strServerResponse = this.proxy.getCaddieServiceAction(this.servergetActionCaddiesReservation, objContext.getCurrentIdClub(),
                    idMember, fechaIni, hourIni, courseId, levelCad, idCategory, timeStart, "220", this.serverDeviceValue,
                    objContext.getUserType(), objContext.getKeyParamWSUserId(), duration);
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ServiceCaddie>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ServiceCaddie>>>() {
                });
                if (!response.status) {
                    // The message is serverErrorResponse, a space, then the server message. With
                    // prefix "Error" and message "no caddies" it reads "Error no caddies".
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                } else {
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    return response.data;
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * idMember comes from the caller. Status true with null data yields null, not an exception.
     */
    public List<ServiceCategoryCaddie> getCategoriesCadies(String courseId, String hourIni, String levelCad, String idMember) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getCategoryCaddieServiceAction(this.servergetActionCategoryCaddiesReservation, objContext.getCurrentIdClub(),
                    idMember, courseId, hourIni, "220", this.serverDeviceValue, objContext.getUserType(), objContext.getKeyParamWSUserId(), levelCad);
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ServiceCategoryCaddie>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ServiceCategoryCaddie>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * The action name comes from the caller. A successful reply with null data throws
     * ServerDataException carrying serverErrorData.
     */
    public List<BagHistory> getBagHistory(String action, String date) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String idClub = objContext.getCurrentIdClub();
            String strServerResponse = this.proxy.getServerDateMemberAction(action, idClub, objContext.getKeyParamWSUserId(), idMember, date, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<BagHistory>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<BagHistory>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorData);
                    }
                    return response.data;
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException x) {
            // Parse errors are only logged by the catch above, and the method then returns null.
            throw x;
        } catch (ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }


        return null;
    }


    /**
     * Returns a single config object, or null when the status is true but data is missing.
     */
    public ClubCheckingLaborConfig getCheckingLaborConfig() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetConfigCheckinLabor, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubCheckingLaborConfig> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubCheckingLaborConfig>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Same single-object contract as getCheckingLaborConfig, for the member's own record.
     */
    public ClubCheckingMember getCheckingLaborUser() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetMyCheckingLabor, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubCheckingMember> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubCheckingMember>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    public ClubPQRConfig getPQRConfig() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetConfigPQR, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && !TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubPQRConfig> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubPQRConfig>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Same single-object contract as getCheckingLaborConfig.
     */
    public ClubDiagnosicValidation validateUserFillDiagnosic() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionValidateFillDiagnosic, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubDiagnosicValidation> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubDiagnosicValidation>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * The server returns a list and only its first entry is used. An empty or missing list yields
     * null, not an exception.
     */
    public ClubContactsConfig getConfigDirectory(String typeAction, String configId) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserActionModuleID(typeAction,configId, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubContactsConfig>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubContactsConfig>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Like getConfigDirectory, only the first list entry is returned. The action sent depends on
     * the user type held in the context.
     */
    public GalleryConfig getConfigGallery(String typeActionClient, String typeActionEmployee) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {
            // Employees use their own action; everyone else uses the client action
            String action = typeActionClient;
            // The comparison ignores case. A null user type throws here, and that is reported as
            // TimeOutException.
            if(objContext.getUserType().equalsIgnoreCase("Empleado")) action = typeActionEmployee;
            String strServerResponse = this.proxy.getServerMemberUserAction(action,objContext.getCurrentIdClub(),objContext.getKeyParamWSUserId(),idMember,"220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<GalleryConfig>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<GalleryConfig>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    public ClubReservationConfig getReservationConfig() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {
            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetReservationConfig, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubReservationConfig>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubReservationConfig>>>() {
                });
                // Here status false, missing data and an empty list all raise ServerDataException
                // with the server message. This method returns null only when there is no Context
                // or mapper, or when the reply is empty or cannot be parsed.
                if (!response.status || response.data == null || response.data.size() <= 0) {
                    throw new ServerDataException(response.message);
                } else {
                    return response.data.get(0);
                }

            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    /**
     * A successful reply is returned as it is, so the result may be null even when the status is
     * true.
     */
    public List<ClubSection> getSectionsReservations() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {
            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetReservationsCategories, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubSection>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubSection>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                } else {
                    return response.data;
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    /**
     * Lists the clubs associated with reservations for the signed-in member. Returns null, not an
     * empty list, when nothing was parsed.
     */
    public List<ClubAssociatedReservation> getClubesAssociatedReservations() throws IOException, TimeOutException, ServerDataException {
        List<ClubAssociatedReservation> reservationList = null;
        if (gContext != null) {
            // The cast and the getMemberInfo lookup run outside the try. A ClassCastException or a
            // null member info therefore reaches the caller as is, instead of becoming a
            // TimeOutException.
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getServerMemberUserAction(
                        serverActionGetClubesAsociatedReservations,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                // TextUtils.isEmpty already treats null as empty. A blank reply or a missing
                // mapper skips parsing silently, and the method returns null with no exception.
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<ClubAssociatedReservation>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubAssociatedReservation>>>(){});
                    // A false status becomes a ServerDataException carrying serverErrorResponse, a
                    // space, then the server message. The data field is ignored in that case.
                    if (!responseWS.status) {
                        throw new ServerDataException(serverErrorResponse+ " "+responseWS.message);
                    }
                    reservationList = responseWS.data;
                }
            } catch (JsonProcessingException je) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // ahead of the IOException one; the compiler rejects the reverse order. Malformed
                // JSON is only logged, and the method returns null.
                Log.d("json_Error", je.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException ie) {
                // Rethrown here so the ServerDataException raised above does not fall through to
                // the catch-all below and turn into a TimeOutException.
                throw ie;
            } catch (Exception e) {
                // Any remaining exception is reported as a TimeOutException. This includes runtime
                // ones, such as a NullPointerException from the proxy or the context getters.
                throw new TimeOutException();
            }
        }
        return reservationList;
    }

    /**
     * Same flow as getClubesAssociatedReservations, but the caller chooses the server action. One
     * method can therefore serve any action whose reply has the ClubGeneralFilter shape.
     */
    public List<ClubGeneralFilter> getFilter(String methodWS) throws IOException, TimeOutException, ServerDataException {
        List<ClubGeneralFilter> filterList = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getServerMemberUserAction(
                        methodWS,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<ClubGeneralFilter>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubGeneralFilter>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(serverErrorResponse+ " "+responseWS.message);
                    }
                    filterList = responseWS.data;
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException ie) {
                throw ie;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return filterList;
    }

    /**
     * The server replies with a list, and only its first element is kept as the configuration. The
     * error message here is the server message alone, without the serverErrorResponse prefix.
     */
    public ClubExchangesConfig getExchangesConfig(String methodWS) throws IOException, TimeOutException, ServerDataException {
        ClubExchangesConfig clubExchangesConfig = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getServerMemberUserAction(
                        methodWS,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<ClubExchangesConfig>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubExchangesConfig>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    // A null or empty list yields null rather than an exception. For example, data
                    // [] returns null, and data [a, b] returns a.
                    if (responseWS.data != null && responseWS.data.size() > 0) {
                        clubExchangesConfig = responseWS.data.get(0);
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException ie) {
                throw ie;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubExchangesConfig;
    }

    /**
     * Unlike most methods here, this one sends idExchange to the proxy instead of the member id
     * and user key.
     */
    public List<ClubExchangeCountry> getCountriesClubExchanges(String methodWS, String idExchange, String stringSearch) throws IOException, TimeOutException, ServerDataException {
        List<ClubExchangeCountry> countryList = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            // Null is normalised so the empty check below routes both null and "" to the
            // unfiltered call.
            if (stringSearch == null) {
                stringSearch = "";
            }

            try {
                String jsonResult = "";

                // With no search text, the plain member action is used. Any non-empty text, even a
                // single space, goes to getServerExchangesCitiesAction with the text attached.
                // getCitiesClubExchanges routes the same way.
                if (TextUtils.isEmpty(stringSearch)) {
                    jsonResult = proxy.getServerMemberAction(
                            methodWS,
                            clubContext.getCurrentIdClub(),
                            idExchange,
                            "220",
                            serverDeviceValue,
                            clubContext.getUserType());
                } else {
                    jsonResult = proxy.getServerExchangesCitiesAction(
                            methodWS,
                            clubContext.getCurrentIdClub(),
                            idExchange,
                            stringSearch,
                            "220",
                            serverDeviceValue,
                            clubContext.getUserType());
                }

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<ClubExchangeCountry>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubExchangeCountry>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(serverErrorResponse+ " "+responseWS.message);
                    }
                    countryList = responseWS.data;
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException ie) {
                throw ie;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return countryList;
    }

    /**
     * Mirrors getCountriesClubExchanges and differs only in the element type the reply is parsed
     * into. The server action is whatever methodWS names.
     */
    public List<ClubExchangeCity> getCitiesClubExchanges(String methodWS, String idExchange, String stringSearch) throws IOException, TimeOutException, ServerDataException {
        List<ClubExchangeCity> cityList = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            if (stringSearch == null) {
                stringSearch = "";
            }

            try {
                String jsonResult = "";

                if (TextUtils.isEmpty(stringSearch)) {
                    jsonResult = proxy.getServerMemberAction(
                            methodWS,
                            clubContext.getCurrentIdClub(),
                            idExchange,
                            "220",
                            serverDeviceValue,
                            clubContext.getUserType());
                } else {
                    jsonResult = proxy.getServerExchangesCitiesAction(
                            methodWS,
                            clubContext.getCurrentIdClub(),
                            idExchange,
                            stringSearch,
                            "220",
                            serverDeviceValue,
                            clubContext.getUserType());
                }

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<ClubExchangeCity>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubExchangeCity>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(serverErrorResponse+ " "+responseWS.message);
                    }
                    cityList = responseWS.data;
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException ie) {
                throw ie;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return cityList;
    }

    /**
     * Returns the single caddie configuration object for the current club. Returns null when the
     * server sends no data or the reply cannot be parsed.
     */
    public CaddiesRequestConfig getCaddiesConfig() throws IOException, TimeOutException, ServerDataException {
        CaddiesRequestConfig clubCaddiesConfig = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getServerMemberUserAction(
                        serverActionGetConfigRequestCaddies,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<CaddiesRequestConfig> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<CaddiesRequestConfig>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    if (responseWS.data != null) {
                        clubCaddiesConfig = responseWS.data;
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                // A multi-catch only compiles when neither type is a subclass of the other, so
                // ServerDataException must stay outside the IOException hierarchy. Both are
                // rethrown unchanged, so they bypass the catch-all below.
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubCaddiesConfig;
    }

    /**
     * Lists the clubs with caddie service for the current user, using a different action for
     * employees.
     */
    public List<CaddiesRequestClubes> getClubesCaddies() throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestClubes> clubCaddiesList = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String serverActionClubCaddie =  serverActionGetClubesRequestCaddies;
                // The user type is matched against "Empleado" ignoring case. This check runs
                // inside the try, so a null user type ends up as a TimeOutException rather than a
                // NullPointerException.
                if (clubContext.getUserType().equalsIgnoreCase("Empleado")) {
                    serverActionClubCaddie =  serverActionGetEmployeeClubesRequestCaddies;
                }

                String jsonResult = proxy.getServerMemberUserAction(
                        serverActionClubCaddie,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<CaddiesRequestClubes>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CaddiesRequestClubes>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    if (responseWS.data != null) {
                        clubCaddiesList = responseWS.data;
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubCaddiesList;
    }

    /**
     * idClub is sent in addition to the current club id from the context, not in place of it.
     */
    public List<CaddiesRequestServices> getServicesCaddies(String idClub) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestServices> clubCaddiesServices = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getServiceCaddie(
                        serverActionGetServicesRequestCaddies,
                        clubContext.getCurrentIdClub(),
                        idClub,
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<CaddiesRequestServices>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CaddiesRequestServices>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    if (responseWS.data != null) {
                        clubCaddiesServices = responseWS.data;
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubCaddiesServices;
    }

    /**
     * idClub and idService are forwarded to the proxy unchecked, so null values go out as
     * received.
     */
    public List<CaddiesRequestDates> getDatesCaddies(String idClub, String idService) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestDates> clubCaddiesDates = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getDatesCaddie(
                        serverActionGetDatesRequestCaddies,
                        clubContext.getCurrentIdClub(),
                        idClub,
                        idService,
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<CaddiesRequestDates>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CaddiesRequestDates>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    if (responseWS.data != null) {
                        clubCaddiesDates = responseWS.data;
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubCaddiesDates;
    }

    /**
     * idDate is forwarded with the club and service ids exactly as given; nothing here validates
     * its format.
     */
    public List<CaddiesRequestHourElement> getHourElementsCaddies(String idClub, String idService, String idDate) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestHourElement> clubCaddiesHourElement = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getHoursElementCaddies(
                        serverActionGetHourElementsRequestCaddies,
                        clubContext.getCurrentIdClub(),
                        idClub,
                        idService,
                        idDate,
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<CaddiesRequestHourElement>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CaddiesRequestHourElement>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    if (responseWS.data != null) {
                        clubCaddiesHourElement = responseWS.data;
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubCaddiesHourElement;
    }

    /**
     * All six arguments, including orderForFirst and inReactivatedState, are forwarded in the
     * order shown with no checks.
     */
    public List<CaddiesRequestCaddies> getCaddiesRequest(String idClub, String idService, String idElement, String idCaddie, String orderForFirst, String inReactivatedState) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestCaddies> clubCaddiesList = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getCaddiesRequest(
                        serverActionGetCaddiesRequestCaddies,
                        clubContext.getCurrentIdClub(),
                        idClub,
                        idService,
                        idElement,
                        idCaddie,
                        orderForFirst,
                        inReactivatedState,
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<CaddiesRequestCaddies>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CaddiesRequestCaddies>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    if (responseWS.data != null) {
                        clubCaddiesList = responseWS.data;
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubCaddiesList;
    }

    /**
     * Returns the whole envelope instead of only its data, so callers can also read the message. A
     * non-null result always has status true, because a false status throws first.
     */
    public ClubServerResponse<List<CaddiesStatusRequest>> getStateCaddiesRequest() throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<List<CaddiesStatusRequest>> caddiesStatusResponse = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String jsonResult = proxy.getServerMemberUserAction(
                        serverActionGetStatusRequestCaddies,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<CaddiesStatusRequest>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CaddiesStatusRequest>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    // The envelope is returned even when its data is null, so callers must check
                    // data separately.
                    caddiesStatusResponse = responseWS;
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return caddiesStatusResponse;
    }

    /**
     * inFinished is forwarded unchanged. The action switches for employees the same way as in
     * getClubesCaddies.
     */
    public List<CaddiesReservationRequest> getCaddiesMemberReservation(String inFinished) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesReservationRequest> caddiesReservationList = null;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                String serverActionMemberRequestCaddie =  serverActionGetMemberRequestCaddies;
                // Same case-insensitive "Empleado" check as in getClubesCaddies. Keep the two in
                // step if user types change.
                if (clubContext.getUserType().equalsIgnoreCase("Empleado")) {
                    serverActionMemberRequestCaddie =  serverActionGetEmployeeRequestCaddies;
                }

                String jsonResult = proxy.getCaddiesMemberRequest(
                        serverActionMemberRequestCaddie,
                        clubContext.getCurrentIdClub(),
                        inFinished,
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        clubContext.getUserType());

                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper != null) {
                    ClubServerResponse<List<CaddiesReservationRequest>> responseWS = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CaddiesReservationRequest>>>(){});
                    if (!responseWS.status) {
                        throw new ServerDataException(responseWS.message);
                    }
                    if (responseWS.data != null) {
                        caddiesReservationList = responseWS.data;
                    }
                }
            } catch (JsonProcessingException je) {
                Log.d("json_Error", je.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return caddiesReservationList;
    }



    public List<PollHistory> getPollsHistory(String startDateTime, String resultsMax, String typeID) throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        // This runs outside the try block, so an exception here reaches the caller as is rather
        // than as TimeOutException.
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerPollsDateMemberAction(startDateTime, idClub, typeID, clubContext.getKeyParamWSUserId(), idMember, resultsMax, "220", serverDeviceValue, clubContext.getUserType());
            // TextUtils.isEmpty also covers null. Without a mapper the reply is dropped and the
            // method returns null without parsing.
            if (!TextUtils.isEmpty(result) && mMapper != null){
                // The anonymous TypeReference keeps the generic type, so Jackson builds
                // PollHistory elements rather than plain maps.
                ClubServerResponse<List<PollHistory>> serverResponse = mMapper.readValue(result,
                        new TypeReference<ClubServerResponse<List<PollHistory>>>(){});

                if (serverResponse.status){
                    List<PollHistory> pollsHistory = serverResponse.data;
                    if (null != pollsHistory){
                        return pollsHistory;
                    }
                    // Here a successful status with no data is treated as an error. Several
                    // methods below return null in that case instead.
                    throw new ServerDataException(serverErrorData);
                }

                throw new ServerDataException(serverResponse.message);
            }
            // An empty reply gives null, which callers cannot tell apart from a malformed reply.
            return null;
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            // JsonProcessingException extends IOException, so its catch must stay above this one.
            // Malformed JSON is only logged and ends at the final return null instead of being
            // rethrown.
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e){
            // Any other exception, including runtime ones from the proxy or mapping, is reported
            // as a timeout and the original exception is lost.
            throw new TimeOutException();
        }
        // Reached only after a JSON parse failure.
        return null;
    }

    /**
     * Same flow as getPollsHistory, without a type filter. A successful status with null data
     * throws rather than returning null.
     */
    public List<VotingHistory> getVotingHistory(String startDateTime, String resultsMax) throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerDateMemberAction(startDateTime, idClub, clubContext.getKeyParamWSUserId(), idMember, resultsMax, "220", serverDeviceValue, clubContext.getUserType());
            if (!TextUtils.isEmpty(result) && mMapper != null){
                ClubServerResponse<List<VotingHistory>> serverResponse = mMapper.readValue(result,
                        new TypeReference<ClubServerResponse<List<VotingHistory>>>(){});

                if (serverResponse.status){
                    List<VotingHistory> votingHistory = serverResponse.data;
                    if (null != votingHistory){
                        return votingHistory;
                    }
                    throw new ServerDataException(serverErrorData);
                }

                throw new ServerDataException(serverResponse.message);
            }
            return null;
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            // Must stay below the JsonProcessingException catch, which is a subclass and would
            // otherwise be unreachable.
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Only a false status throws. A successful status with null data falls through to the final
     * return null.
     */
    public CaddiesScheduleCaddie getCaddiesSchedule() throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerMemberUserAction(serverActionGetScheduleCaddies, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if (result != null && !TextUtils.isEmpty(result) && mMapper != null){
                ClubServerResponse<CaddiesScheduleCaddie> serverResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<CaddiesScheduleCaddie>>(){});
                if (serverResponse.status){
                    if (serverResponse.data != null) {
                        return serverResponse.data;
                    }
                } else{
                    throw new ServerDataException(serverResponse.message);
                }



            }
        } catch (JsonProcessingException e) {
            // Malformed JSON is logged under the json_Error tag and the method returns null.
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * On a successful status the data is returned as is, so the result can be null even though no
     * exception was thrown.
     */
    public List<ClubRaffleService> getRaffleServices() throws IOException, TimeOutException, ServerDataException {
        if (null == gContext) return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerMemberUserAction(serverActionRaffleServices, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<List<ClubRaffleService>> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubRaffleService>>>() {
                });
                if (response.status) {
                    return response.data;
                } else {
                    // The server message is prefixed by serverErrorResponse and a space.
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * service is forwarded to the server unchanged. As in getRaffleServices, a successful status
     * can still return null data.
     */
    public List<ClubRaffleDate> getDatesRaffle(String service) throws IOException, TimeOutException, ServerDataException {
        if (null == gContext) return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getDateRaffle(serverActionRaffleDates, idClub,service, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<List<ClubRaffleDate>> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubRaffleDate>>>() {
                });
                if (response.status) {
                    return response.data;
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Null data on a successful status throws, so a normal return is never null from this path; an
     * empty list can still come back. service, date and filter are forwarded unchanged.
     */
    public List<ClubMember> getClubMembersRaffleFilter(String service, String date, String filter) throws IOException, TimeOutException, ServerDataException {
        if (null == gContext) return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getSearchMemberRaffleQuery(serverActionRaffleMembers, idClub, service, clubContext.getKeyParamWSUserId(), idMember, date, filter, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<List<ClubMember>> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubMember>>>() {
                });
                if (response.status) {
                    List<ClubMember> data = response.data;

                    if (data == null) {
                        // Uses the envelope's message even though the status was true, so the text
                        // may be empty.
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    return (data);
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * The list is wrapped inside ClubRaffleElementsResponse. A missing wrapper or missing elements
     * list throws instead of returning null.
     */
    public List<ClubRaffleElement> getElementsRaffle(String date, String idDate) throws IOException, TimeOutException, ServerDataException {
        if (null == gContext) return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getRaffleElements(serverActionRaffleElements, idClub, clubContext.getKeyParamWSUserId(), idMember, date, idDate, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<ClubRaffleElementsResponse> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubRaffleElementsResponse>>() {
                });
                if (response.status) {
                    ClubRaffleElementsResponse data = response.data;
                    // Both levels are checked because data.elements would throw
                    // NullPointerException on a null wrapper. That exception would surface as
                    // TimeOutException.
                    if (data == null || data.elements == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    return (data.elements);
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Like getRaffleServices, a successful status may return null data to the caller.
     */
    public List<ClubRaffleMyReservation> getRaffleReservationsUser() throws IOException, TimeOutException, ServerDataException {
        if (null == gContext) return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerMemberUserAction(serverActionGetUserRaffleServices, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<List<ClubRaffleMyReservation>> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubRaffleMyReservation>>>() {
                });
                if (response.status) {
                    return response.data;
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    //GET LABOR REJECTED TYPES
    public List<LaborRejectType> getLaborRejectTypes(String action, String idWork) throws IOException, TimeOutException, ServerDataException {
        // Unlike the other methods, the action name comes from the caller rather than a field. A
        // successful status with null data returns null.
        if (null == gContext) return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getLaborRejectedTypesUserAction(action, idClub, idWork, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if (result != null && !TextUtils.isEmpty(result) && mMapper != null){
                ClubServerResponse<List<LaborRejectType>> serverResponse = mMapper.readValue(result,
                        new TypeReference<ClubServerResponse<List<LaborRejectType>>>(){});
                if (serverResponse.status){
                    if (serverResponse.data != null) {
                        return serverResponse.data;
                    }
                } else{
                    // Only a false status reaches here; its message is passed on without the
                    // serverErrorResponse prefix.
                    throw new ServerDataException(serverResponse.message);
                }



            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * A successful status with null data ends at the final return null rather than throwing.
     */
    public CarpoolConfig getCarpoolConfig() throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerMemberUserAction(serverActionGetConfigCarpool, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<CarpoolConfig> serverResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<CarpoolConfig>>() {
                });
                if (serverResponse.status){
                    if (serverResponse.data != null) {
                        return serverResponse.data;
                    }

                } else{
                    throw new ServerDataException(serverResponse.message);
                }
            }
        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * departureDate and lastShow are forwarded unchanged. Null data on success gives null, as does
     * an empty reply.
     */
    public List<CarpoolResponse> getCarpoolAvalaibles(String departureDate, String lastShow) throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getCarpoolAvalaiblesAction(serverActionGetCarpoolAvalaibles, departureDate, lastShow, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<List<CarpoolResponse>> serverResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() {
                });
                if (serverResponse.status){
                    if (serverResponse.data != null) {
                        return serverResponse.data;
                    }

                } else{
                    throw new ServerDataException(serverResponse.message);
                }


            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Same outcome rules as getCarpoolAvalaibles, with no extra parameters beyond the current club
     * and member.
     */
    public List<CarpoolResponse> getCarpoolMyPublications() throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerMemberUserAction(serverActionGetMyPublicationsCarpool, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)) {
                ClubServerResponse<List<CarpoolResponse>> serverResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() {
                });
                if (serverResponse.status){
                    if (serverResponse.data != null) {
                        return serverResponse.data;
                    }

                } else{
                    throw new ServerDataException(serverResponse.message);
                }

            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * A successful status with null data returns null. Only a false status throws.
     */
    public List<CarpoolMyRequest> getCarpoolMyRequests() throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerMemberUserAction(serverActionGetMyRequestCarpool, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)){
                ClubServerResponse<List<CarpoolMyRequest>> serverResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<CarpoolMyRequest>>>() {
                });
                if (serverResponse.status){
                    if (serverResponse.data != null) {
                        return serverResponse.data;
                    }

                } else{
                    throw new ServerDataException(serverResponse.message);
                }

            } } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * idModule is forwarded to the server unchanged. Null data on success returns null rather than
     * throwing.
     */
    public ReservationsTimeTableConfig getReservationsTimeTableConfig(String idModule) throws IOException, TimeOutException, ServerDataException {
        if (null == gContext)       return null;
        ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        String idMember = clubContext.getMemberInfo(null).idMember;
        try {
            String idClub = clubContext.getCurrentIdClub();
            String result = proxy.getServerMemberUserActionModuleID(serverActionReservationsTimeTableConfig, idModule, idClub, clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, clubContext.getUserType());
            if ((result != null) && !TextUtils.isEmpty(result) && (mMapper != null)){
                ClubServerResponse<ReservationsTimeTableConfig> serverResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<ReservationsTimeTableConfig>>() {
                });
                if (serverResponse.status){
                    if (serverResponse.data != null) {
                        return serverResponse.data;
                    }

                } else{
                    throw new ServerDataException(serverResponse.message);
                }

            } } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }


    /**
     * Lists reservation time-table services for the session member, filtered by
     * reservationTimeTableFilter. Returns null on the cases described for the class, and also when
     * the server sends no data.
     */
    public List<ClubReservationsTimeTableService> getReservationsTimeTableServices(String application, String reservationTimeTableFilter) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            // This lookup is outside the try. A ClassCastException, or a null from getMemberInfo,
            // reaches the caller as is instead of becoming a TimeOutException.
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                // Every request sends the literal "220" in the app-version slot. Change it
                // everywhere at once, or requests will report different values.
                response = proxy.getReservationsTimeTableServices(this.serverActionReservationsTimeTableServices, reservationTimeTableFilter, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType(), application);
                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        // The anonymous TypeReference keeps the generic element type at runtime.
                        // Without it, Jackson would fill data with plain maps instead of the
                        // wrapper classes.
                        ClubServerResponse<List<ClubReservationsTimeTableService>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubReservationsTimeTableService>>>() {
                        });

                        // A false status is turned into a ServerDataException that carries the
                        // server's message, so callers can show it.
                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            return parser.data;

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                // Jackson's JsonProcessingException is an IOException, so this catch must stay
                // ahead of the IOException one or the code will not compile. Malformed JSON is
                // only logged, and the method then returns null.
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                // ServerDataException is rethrown here so the catch-all below does not turn it
                // into a TimeOutException.
                throw e2;
            } catch (final Exception e) {
                // Every other exception, runtime ones included, is reported as TimeOutException
                // and the cause is dropped.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the children tied to the session member for the given application. The flow is the
     * same as getReservationsTimeTableServices.
     */
    public List<ReservationsTimeTableChild> getReservationsTimeTableChild(String application) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                response = proxy.getServerMemberUserActionModuleID(this.serverActionReservationsTimeTableChildList, application, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType());


                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<List<ReservationsTimeTableChild>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ReservationsTimeTableChild>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            return parser.data;

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the session member's time-table reservations for the given application. The flow is
     * the same as getReservationsTimeTableServices.
     */
    public List<ReservationsTimeTableMyReservations> getReservationsTimeTableMyReservations(String application) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                response = proxy.getServerMemberUserActionModuleID(this.serverActionReservationsTimeTableMyReservations, application, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType());


                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<List<ReservationsTimeTableMyReservations>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ReservationsTimeTableMyReservations>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            return parser.data;

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets the bookable elements for one service on targetDate. Unlike the neighbouring calls, the
     * exception message here is the server message with no prefix.
     */
    public List<ReservationsTimeTableElements> getReservationsTimeTableElements(String targetDate, String serviceId, String application) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                response = proxy.getReservationsTimeTableElements(this.serverActionReservationsTimeTableElements, application, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType(), targetDate, serviceId);

                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<List<ReservationsTimeTableElements>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ReservationsTimeTableElements>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(parser.message);
                        } else {
                            // A successful reply with null data falls through to the final return
                            // null and raises no error.
                            if (parser.data != null) {
                                return parser.data;
                            }

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets the guest list for idService as an ArrayList, because that is the type the envelope is
     * parsed into.
     */
    public ArrayList<ReservationsTimeTableGuest> getReservationsTimeTableGuestList(String application, String idService) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {

                response = proxy.getServerReservationTimeTableGuest(this.serverActionReservationsTimeTableGuestList, idService, application, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType());


                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<ArrayList<ReservationsTimeTableGuest>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<ArrayList<ReservationsTimeTableGuest>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            return parser.data;

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The action and member come from the caller, not from the session. This allows a benefit
     * configuration for a member other than the one logged in.
     */
    public BenefitConfiguration getConfigBenefit(String action, String application, String member) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;

            try {

                response = proxy.getServerUserActionModuleID(action, application, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", this.serverDeviceValue, clubContext.getUserType());


                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<BenefitConfiguration> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<BenefitConfiguration>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(parser.message);
                        } else {

                            if (parser.data != null) {
                                return parser.data;
                            }

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the whole envelope and never checks status. A server-side failure therefore comes
     * back as a response whose status is false, and the caller must inspect status and message. No
     * ServerDataException can arise inside this try, so it has no catch for one.
     */
    public ClubServerResponse<PayReservationLaterReservation> getDataPayReservation(String idReservation) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {

                response = proxy.getReservationPayParams(this.serverActionPayReservationParameters, idReservation, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType());

                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<PayReservationLaterReservation> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayReservationLaterReservation>>() {
                        });
                        return parser;

                    }
                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets the discount tickets for a service at a date and hour. This request sends no
     * getKeyParamWSUserId parameter; the member id goes in its own position.
     */
    public List<TicketDiscount> getTicketsServiceReservation(String hour, String date, String idService) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idLocalMember = clubContext.getMemberInfo(null).idMember;

            try {

                String response = proxy.getServerServiceMemberActionConsult(this.servergetActionTicketDiscountReservation, clubContext.getCurrentIdClub(), idService, date, idLocalMember, hour, "220", this.serverDeviceValue, clubContext.getUserType());

                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<List<TicketDiscount>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<TicketDiscount>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            if (parser.data != null) {
                                return parser.data;
                            } else {
                                // On a successful reply, null data is treated as an error here
                                // instead of being returned as null.
                                throw new ServerDataException(serverErrorResponse + " " + parser.message);
                            }

                        }
                    }


                }
            } catch (final JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets the form fields for an external guest of a service at a date and hour. Null data on
     * success throws, the same as getTicketsServiceReservation.
     */
    public List<ClubField> getExternalGuestFieldsService(String hour, String date, String idService) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // The member lookup is inside the try here. Unlike most methods, a failure in
                // getMemberInfo becomes a TimeOutException.
                String idLocalMember = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getServerServiceMemberActionIDConsult(this.servergetActionExternalGuestReservation, clubContext.getCurrentIdClub(), idService, date, idLocalMember, hour, "220", this.serverDeviceValue, clubContext.getUserType());

                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<List<ClubField>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            if (parser.data != null) {
                                return parser.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + parser.message);
                            }

                        }
                    }


                }
            } catch (final JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets Wompi payment sources through a form POST built here, instead of a positional proxy
     * method.
     */
    public List<PayWompiFont> getWompiPaysFonts(PayWompiConfig payWompiConfig) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                // LinkedMultiValueMap keeps insertion order and allows repeated keys. An extra
                // param whose key matches a fixed field adds a second value instead of replacing
                // the first.
                MultiValueMap<String, Object> data = new LinkedMultiValueMap<>();
                data.add("action", "getfuentespagowompi");
                // The field name is decided by the session's getKeyParamWSUserId, not fixed here.
                data.add(clubContext.getKeyParamWSUserId(), clubContext.getMemberInfo(null).idMember);
                // With no config, or no extraParams, only the fixed fields are sent.
                if (payWompiConfig != null && payWompiConfig.extraParams != null) {
                    for (PayWompiExtraParams params : payWompiConfig.extraParams) {
                        data.add(params.key, params.value);
                    }
                }
                data.add("IDClub", clubContext.getCurrentIdClub());
                data.add(this.serverAppVersion, "220");
                data.add(this.serverDevice, this.serverDeviceValue);
                data.add(this.serverTypeApp, clubContext.getUserType());
                // This is the only request in this class that sends the locale language.
                data.add("LANG", clubContext.getCurrentLocaleLanguage());

                response = proxy.setServerPost(data);
                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<List<PayWompiFont>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<PayWompiFont>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            return parser.data;

                        }
                    }

                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets the overtime hours for the idMember passed in, not the session member. Null data on
     * success throws a ServerDataException.
     */
    public List<ClubCheckingLaborExtraHour> getCheckingLaborExtraHours(String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String response;

            try {

                response = proxy.getServerMemberUserAction(this.serverActionGetMyExtraHoursChekingLabor, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType());


                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<List<ClubCheckingLaborExtraHour>> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubCheckingLaborExtraHour>>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(serverErrorResponse + " " + parser.message);
                        } else {

                            if (parser.data != null) {
                                return parser.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + parser.message);
                            }

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Asks the server whether the session member may change the profile photo. Returns null when
     * status is true but no data comes back.
     */
    public ClubPhotoValidation validateUserChangePhoto() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            try {
                // The whole context lookup is inside the try. A bad application cast or a missing
                // member here becomes a TimeOutException.
                ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                String response;
                String idMember = clubContext.getMemberInfo(null).idMember;
                response = proxy.getServerMemberUserAction(this.serverActionValidateChangePhoto, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<ClubPhotoValidation> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubPhotoValidation>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(parser.message);
                        } else {

                            if (parser.data != null) {
                                return parser.data;
                            }

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e2) {
                throw e2;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets reservation date or hour options for a service, with the action and its parameters
     * chosen by the caller. The reply is parsed as one ClubResDateHour, and only its hours list is
     * returned.
     */
    public List<ClubResDateHours> getReservationDateHoursFilters(String action, String param, String idClubs, String idService, String actionParam) throws IOException, TimeOutException, ServerDataException {


        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String response;
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {
                response = proxy.getReservationHoursAction(action, param, clubContext.getCurrentIdClub(), idService, idMember, actionParam, "220", this.serverDeviceValue, clubContext.getUserType(), idClubs);
                if (response != null && !TextUtils.isEmpty(response)) {

                    if (mMapper != null) {
                        ClubServerResponse<ClubResDateHour> parser = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubResDateHour>>() {
                        });

                        if (!parser.status) {
                            throw new ServerDataException(parser.message);
                        } else {
                            // A missing data object or a missing hours list both produce null, not
                            // an empty list.
                            if (parser.data != null && parser.data.hours != null) {

                                return parser.data.hours;
                            }

                        }
                    }


                }
            } catch (final JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e1) {
                throw e1;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (final Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }




    //-----------------------------------------------------------------
    //                          HISTORIAL RESERVAS
    //-----------------------------------------------------------------

    public ClubMyResRecord getMyReservationRecords() throws IOException, TimeOutException, ServerDataException {
        // Without a context nothing is requested and null is returned.
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            // Read before the try block, so anything thrown while fetching member info propagates
            // unchanged instead of becoming TimeOutException.
            String idMember = context.getMemberInfo(null).idMember;
            try {

                String stringSer = proxy.getServerMemberUserAction(serverActionGetReservationRecords,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    // An empty body or a missing mapper falls through to return null, the same
                    // result as a JSON parse failure.
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        // The typed reference lets Jackson bind data as ClubMyResRecord; the cast
                        // below depends on it.
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubMyResRecord>>() {
                        });
                        // A false status becomes ServerDataException carrying the server's
                        // message. Data is not looked at in that case.
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }

                        // Data may still be null when status is true; that null is passed on to
                        // the caller.
                        return (ClubMyResRecord) response.data;
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay ahead of
                // the IOException one or the code no longer compiles. A parse failure is only
                // logged, and the method then falls through to return null.
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                // Rethrown on its own so the catch-all below does not turn a server-side refusal
                // into TimeOutException.
                throw se;
            } catch (Exception e) {
                // Every other exception ends up here, unchecked ones included (a failed cast, a
                // null dereference), so TimeOutException does not necessarily mean a timeout.
                throw new TimeOutException();
            }
        }

        return null;
    }

//-----------------------------------------------------------------
//                          MANEJO DE FACTURAS
//-----------------------------------------------------------------


    public ClubBillingResponse getUserBillings(String action, String strInit, String strEnd, String strDNI, String strType, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            // Two member ids are sent: the idMember argument and idMemberA, which is the member
            // held in the app context.
            String idMemberA = context.getMemberInfo(null).idMember;
            try {

                // The action comes from the caller, so this one method serves whatever billing
                // action is passed in.
                String stringSer = proxy.getDateInitEndMemberAction(action, idMember,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMemberA, strInit, strEnd, strDNI, strType, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<List<ClubBillingResponse>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                        // A true status with null or empty data falls through to return null.
                        if (response.data != null && ((List) response.data).size() > 0) {

                            List<ClubBillingResponse> clubBillings = (List<ClubBillingResponse>) response.data;
                            // Only the first entry is returned; any further entries are dropped.
                            ClubBillingResponse clubBilling = clubBillings.get(0);
                            if (clubBilling == null) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }


                            return clubBilling;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    public ClubBillingConfig getConfigBilling(String idModule) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {

                String stringSer = proxy.getServerMemberUserActionModuleID(serverActionGetConfigBilling, idModule,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubBillingConfig>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }

                        // Null data under a true status is returned as null.
                        return (ClubBillingConfig) response.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

//-----------------------------------------------------------------
    //                        RESERVAS INVITADOS EXTERNOS GET
    //-----------------------------------------------------------------

    public List<ClubResGuestPrev> getPreviusExternalGuestReservation(String action, String idServiceElement, String idEvent, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String stringSer = proxy.getServicePrevGuest(servergetActionPrevExternalGuest,

                        context.getCurrentIdClub(), idEvent, action, "220", serverDeviceValue, context.getUserType(), idServiceElement, idMember, idReservation);
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<List<ClubResGuestPrev>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                        // Here missing data counts as an error and throws.
                        // getFieldsEditionReservation returns null in the same case.
                        if (response.data != null) {
                            return (List<ClubResGuestPrev>) response.data;

                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



//-----------------------------------------------------------------
    //                         GALERIA DETALLE DE FOTOS
    //-----------------------------------------------------------------


    public ClubGalleryPhoto getInfoPhotoDetail(String action, String url) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String stringSer = proxy.getGalleryDetailPhoto(action, url,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubGalleryPhoto>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }


                        // Null data under a true status is returned as null.
                        return (ClubGalleryPhoto) response.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



//-------------------------------------------------------------------------------
    //                          ANALITICA
    //-------------------------------------------------------------------------------


    public ClubServerResponse sendAnalyticApp(MultiValueMap params) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        // There is no gContext check here, unlike most other methods: the post is sent even
        // without a context.
        try {
            // putAll writes the general user params into the caller's map, so the map passed in is
            // changed. A key present in both keeps the general value.
            params.putAll(getPostGeneralUserParams());

            String stringSer = proxy.setServerPost(params);
            if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<Object>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                } else {
                    return response;
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException se) {
            throw se;
        } catch (IOException ie) {
            throw ie;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }


    //-------------------------------------------------------------------------------
    //                          CODIGO CORTESIA DE RESERVA
    //-------------------------------------------------------------------------------


    public ClubServerResponse validateCodeReservationExternalGuest(String serviceId, String name, String document, String phone, String email, String codeValue, String guestType, String reservationId) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                // This read is inside the try, so a failure here is reported as TimeOutException,
                // unlike the methods that read member info before the try.
                String idMember = context.getMemberInfo(null).idMember;

                String stringSer = proxy.validateCodeReservationExternalGuest(serverActionGetValidateExternalCode, serviceId,
                        context.getCurrentIdClub(), reservationId, name, document, phone, email, "220", serverDeviceValue, context.getUserType(), guestType, codeValue, idMember);
                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        // A raw type reference, so data is not bound to any particular wrapper
                        // class.
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse>() {
                        });

                        // Returned without looking at status, so the caller decides what a false
                        // status means. No ServerDataException is raised in this method.
                        return response;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    //-----------------------------------------------------------------
    //          RESERVAS INFO DE EDICION GET
    //-----------------------------------------------------------------

    public List<ClubResField> getFieldsEditionReservation(String idEvent, String idModuleEvent, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                String idMember = context.getMemberInfo(null).idMember;

                // The same idMember fills two consecutive parameters of the proxy call.
                String stringSer = proxy.getFieldsReservationForEdit("getcamposreservaparaeditar", context.getCurrentIdClub(), idEvent, idModuleEvent, idReservation, context.getKeyParamWSUserId(), idMember, idMember, "220", serverDeviceValue, context.getUserType());

                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<List<ClubResField>>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                        // Null data under a true status falls through to return null.
                        if (response.data != null) {
                            return (List<ClubResField>) response.data;
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    //-------------------------------------------------------------------------------
    //                          PAGO DE FACTURAS
    //-------------------------------------------------------------------------------

    public ClubServerResponse<PayBillingRes> sendBillingPay(MultiValueMap params) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            // Without a context nothing is sent and null is returned.
            if (gContext != null) {
                // Merges the general user params into the caller's map, so the map passed in is
                // modified.
                params.putAll(getPostGeneralUserParams());
                String stringSer = proxy.setServerPost(params);


                if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                    ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PayBillingRes>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    } else {
                        return response;
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException se) {
            throw se;
        } catch (IOException ie) {
            throw ie;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }



    //-------------------------------------------------------------------------------
    //                    FACTURA DEL USUARIO DETALLADA
    //-------------------------------------------------------------------------------


    public ClubBillingDetailPay getBillingDetailItems(String doc, String dateInit, String dateEnd) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {

                // The proxy takes dateInit, dateEnd and then doc, which is not the order of this
                // method's own parameters.
                String stringSer = proxy.getBillingDetailItems("getdetallefacturadetallado", dateInit, dateEnd, doc,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubBillingDetailPay>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }


                        // Null data under a true status is returned as null.
                        return (ClubBillingDetailPay) response.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    //-------------------------------------------------------------------------------
    //                      RESERVACIONES: PAGOS DE INVITADOS - POST
    //-------------------------------------------------------------------------------

        public ClubServerResponse<PayResponse> setGuestPay(MultiValueMap params) throws IOException, TimeOutException, ServerDataException {
            try {
                // Uses getPostGeneralParams, whereas the analytics and billing posts use
                // getPostGeneralUserParams.
                params.putAll(getPostGeneralParams());
                String stringSer = proxy.setServerPost(params);

                if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                    ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PayResponse>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    } else {
                        return response;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                // There is no IOException catch here, so any I/O failure other than a JSON parse
                // error surfaces as TimeOutException.
                throw new TimeOutException();
            }
            return null;
        }


    //-------------------------------------------------------------------------------
    //                      RESERVACIONES: VALIDACION DE PAGO DEL INVITADO - POST
    //-------------------------------------------------------------------------------


    public ClubServerResponse validatePayGuest(MultiValueMap params) throws IOException, TimeOutException, ServerDataException {
        try {
            params.putAll(getPostGeneralParams());
            String stringSer = proxy.setServerPost(params);

            if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse>() {
                });

                // Returned whatever its status is, so the caller has to check status and message
                // itself.
                return response;

            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (Exception e) {
            // There is no IOException or ServerDataException catch here. Anything but a JSON parse
            // error becomes TimeOutException.
            throw new TimeOutException();
        }
        return null;
    }


    //------------------------------------------------------------------------------------
    //                  INFO DE EVENTO
    //------------------------------------------------------------------------------------


    public ReservationDetailEvent getReservationEventDetail(String idClubEvent, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                String stringSer = proxy.getReservationEventDetail("getinformaciondetalleservicio", context.getCurrentIdClub(), idReservation, idClubEvent, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), context.getMemberInfo(null).idMember);
                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ReservationDetailEvent>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            // Missing data is treated as a server error, not returned as null.
                            if (response.data != null) {
                                return (ReservationDetailEvent) response.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



    //-----------------------------------------------------------------
    //                    INFO PARTNERS
    //----------------------------------------------------------------


        public PartnersInfo getPartnersInfoServiceReservation(String action, String idService, String idEvent, String idPartner, String idReservation, String partnerId) throws IOException, TimeOutException, ServerDataException {
            if (gContext != null) {

                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext context = application.getContext();
                try {

                    String idMember = context.getMemberInfo(null).idMember;

                    // idPartner and partnerId are separate arguments and go into different slots
                    // of the proxy call.
                    String stringSer = proxy.getServiceElementActionIDConsult("getinfohabilitarsolicitudpartner", context.getCurrentIdClub(), idReservation, action, idService, idEvent, partnerId, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), idPartner, idMember);
                    if (stringSer != null) {

                        if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                            ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PartnersInfo>>() {
                            });
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            } else {
                                // Missing data is treated as a server error, not returned as null.
                                if (response.data != null) {
                                    return (PartnersInfo) response.data;
                                } else {
                                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                                }
                            }
                        }
                    }
                } catch (JsonProcessingException e) {
                    Log.d("json_Error", e.toString());
                } catch (IOException ie) {
                    throw ie;
                } catch (ServerDataException se) {
                    throw se;
                } catch (Exception e) {
                    throw new TimeOutException();
                }
            }

            return null;
        }


    public PartnersReservationInfo getPartnersInfoReservation(String primaryId, String secondaryId, String action, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                String idMember = context.getMemberInfo(null).idMember;
                // primaryId and secondaryId sit far apart in the proxy's parameter list, with
                // action between them, so keep this order if the signature changes.
                String stringSer = proxy.getReservationPartnerInfo("getinfoelementoreservadosolicitudpartner", context.getCurrentIdClub(), idReservation, primaryId, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), action, idMember, secondaryId);
                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PartnersReservationInfo>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            // Missing data is treated as a server error, not returned as null.
                            if (response.data != null) {
                                return (PartnersReservationInfo) response.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    /**
     * Returns the applications list from the envelope on success, which may itself be null. Throws
     * ServerDataException when the server reports status false.
     */
    public List<PartnersReservationMember> getMyPartnerReservationApplications() throws IOException, TimeOutException, ServerDataException {
        String serverAction = "getpostulacionesreservasocio";
        List<PartnersReservationMember> listPartnerReservations = null;
        ClubServerResponse<List<PartnersReservationMember>> clubServerResponse;
        if( gContext != null ) {
            ClubContext mClubContext =  ((ClubApplication) gContext.getApplicationContext()).getContext();
            // This runs outside the try, so anything thrown here reaches the caller as is, not as
            // TimeOutException.
            String currentMember = mClubContext.getMemberInfo(null).idMember;

            try {

                String clubResponse = proxy.getServerMemberUserAction(serverAction, mClubContext.getCurrentIdClub(),
                        mClubContext.getKeyParamWSUserId(), currentMember, "220", this.serverDeviceValue, mClubContext.getUserType());
                // TextUtils.isEmpty is already true for null, so an empty or missing body simply
                // leaves the result null.
                if (clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null) {

                    clubServerResponse = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<List<PartnersReservationMember>>>() {
                    });

                    if (!clubServerResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + clubServerResponse.message);
                    } else {
                        listPartnerReservations = clubServerResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return listPartnerReservations;
    }

    /**
     * Same contract as getMyPartnerReservationApplications, but the request is scoped to
     * idRessource.
     */
    public PartnersMyReservationRequest getMyReservationPartnerRequest(final String idRessource) throws IOException, TimeOutException, ServerDataException {

        String serverAction = "getsolicitudespartnerreservasocio";
        PartnersMyReservationRequest partnerRequest = null;
        ClubServerResponse<PartnersMyReservationRequest> clubServerResponse;
        if( gContext != null ) {
            ClubContext mClubContext =  ((ClubApplication) gContext.getApplicationContext()).getContext();
            String currentMember = mClubContext.getMemberInfo(null).idMember;

            try {

                String clubResponse = proxy.getReservationUserAction(serverAction, idRessource,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), currentMember,
                        "220", this.serverDeviceValue, mClubContext.getUserType());
                if (clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null) {

                    clubServerResponse = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<PartnersMyReservationRequest>>() {
                    });

                    if (!clubServerResponse.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + clubServerResponse.message);
                    } else {
                        partnerRequest = clubServerResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return partnerRequest;
    }

    /**
     * Returns the whole envelope without checking status, so callers must check status and message
     * themselves. No path in this method throws ServerDataException.
     */
    public ClubServerResponse<PayEventLaterReservation> getDataPayEvent(final String idRessource, final String idMember, final String idReservation)
            throws IOException, TimeOutException, ServerDataException {

        ClubServerResponse<PayEventLaterReservation>  serverResponse = null;
        if( gContext != null ) {
            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String currentMember = mClubContext.getMemberInfo(null).idMember;

            try {

                // The explicit idMember is the first argument. The logged-in member is passed
                // separately as currentMember.
                String response = proxy.getEventPayParams(idMember, idRessource, idReservation, mClubContext.getCurrentIdClub(),
                        mClubContext.getKeyParamWSUserId(), currentMember, "220", this.serverDeviceValue, mClubContext.getUserType() );
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayEventLaterReservation>>() {
                    });
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return serverResponse;
    }

    /**
     * A status of false throws ServerDataException carrying only the server message. A successful
     * response with null data returns null.
     */
    public ClubAccessConfiguration getConfigAccess() throws IOException, TimeOutException, ServerDataException {
        ClubAccessConfiguration accessConfiguration = null;
        ClubServerResponse<ClubAccessConfiguration> response;

        if( gContext != null) {

            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String currentMember = mClubContext.getMemberInfo(null).idMember;

            try {
                String responseConfig = proxy.getServerMemberUserAction(this.serverActionGetConfigAccess, mClubContext.getCurrentIdClub(),
                        mClubContext.getKeyParamWSUserId(), currentMember, "220", this.serverDeviceValue, mClubContext.getUserType());
                if( responseConfig != null && !TextUtils.isEmpty(responseConfig) && mMapper != null ) {
                    response = mMapper.readValue(responseConfig, new TypeReference<ClubServerResponse<ClubAccessConfiguration>>() {});

                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else {
                        if (response.data != null) {
                            accessConfiguration = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return accessConfiguration;
    }

    /**
     * Returns the unchecked envelope, as getDataPayEvent does. The member lookup sits inside the
     * try, so a failure there becomes TimeOutException.
     */
    public ClubServerResponse<ClubResSelfloopVerification> verifiySelfLoops(final String idRessource, final String valueFlow,
                                                                            final String typeFlow, final String idUser )
            throws IOException, TimeOutException, ServerDataException {

        String serverAction = "verificainformacionselfloops";
        ClubServerResponse<ClubResSelfloopVerification> clubResponseInfo = null;

        if( gContext != null) {

            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                String currentMember = mClubContext.getMemberInfo(null).idMember;

                // Uses the same proxy call and arguments as getSelfLoopData, so only serverAction
                // tells the two requests apart.
                String clubResponse = this.proxy.getActionSelfLoopsReservation(serverAction, mClubContext.getCurrentIdClub(), valueFlow,
                        idRessource, currentMember, idUser, typeFlow, "220", this.serverDeviceValue, mClubContext.getUserType() );
                if( clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null ) {

                    clubResponseInfo = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<ClubResSelfloopVerification>>() {});
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubResponseInfo;
    }

    /**
     * The status flag is ignored: data is returned even when status is false. No
     * ServerDataException is thrown on any path.
     */
    public ClubInfoSelfloop getSelfLoopData(final String idRessource, final String valueFlow,
                                                      final String typeFlow, final String idUser ) throws IOException,
            TimeOutException, ServerDataException {

        String serverAction = "getinformacionselfloops";
        ClubInfoSelfloop infoSelfloop = null;
        ClubServerResponse<ClubInfoSelfloop> clubResponseInfo;

        if( gContext != null) {

            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                String currentMember = mClubContext.getMemberInfo(null).idMember;

                String clubResponse = this.proxy.getActionSelfLoopsReservation(serverAction, mClubContext.getCurrentIdClub(), valueFlow,
                        idRessource, currentMember, idUser, typeFlow, "220", this.serverDeviceValue, mClubContext.getUserType() );

                if( clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null ) {

                    clubResponseInfo = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<ClubInfoSelfloop>>() {});
                    infoSelfloop = clubResponseInfo.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return infoSelfloop;
    }

    /**
     * On status false, throws ServerDataException with the bare server message. Null data on
     * success yields null.
     */
    public ClubEditProfileValidation validateUserEditProfile() throws IOException, TimeOutException, ServerDataException {

        String serverAction = "validareditarperfilusuario";
        ClubEditProfileValidation editProfileValidation = null;
        ClubServerResponse<ClubEditProfileValidation> response;

        if( gContext != null) {

            try {

                ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                String currentMember = mClubContext.getMemberInfo(null).idMember;

                String clubResponse = this.proxy.getServerMemberUserAction(serverAction, mClubContext.getCurrentIdClub(),
                        mClubContext.getKeyParamWSUserId(), currentMember, "220", this.serverDeviceValue, mClubContext.getUserType());

                if( clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null ) {

                    response = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<ClubEditProfileValidation>>() {});
                    if( !response.status ) {
                        throw new ServerDataException(response.message);
                    }else {
                        if( response.data != null ) {
                            editProfileValidation = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString() );
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return editProfileValidation;
    }

    /**
     * Unlike the other methods, this one does not check gContext and does not check status. The
     * caller gets the raw, untyped envelope.
     */
    public ClubServerResponse validatePayDigitalWallet(MultiValueMap postBody) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<?> response;
        try {

            // putAll writes the shared parameters into the caller's map, so it is modified, and
            // any key it already had with the same name is replaced.
            postBody.putAll(getPostGeneralParams());
            String clubResponse = proxy.setServerPost(postBody);

            if( !TextUtils.isEmpty(clubResponse) && mMapper != null ){

                response = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse>() {});
                return  response;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString() );
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Same contract as validateUserEditProfile, for the list of redemption codes.
     */
    public PayCodes getListCodesForPay() throws IOException, TimeOutException, ServerDataException {
        String serverAction = "getcodigosredenciondisponibles";
        PayCodes payCodesResponse = null;
        ClubServerResponse<PayCodes> response;
        if( gContext != null ) {
            try {
                ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                String currentMember = mClubContext.getMemberInfo(null).idMember;

                String clubResponse = proxy.getServerMemberUserAction(serverAction, mClubContext.getCurrentIdClub(),
                        mClubContext.getKeyParamWSUserId(), currentMember, "220", this.serverDeviceValue, mClubContext.getUserType());
                if (clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null) {
                    response = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<PayCodes>>() {
                    });
                    if( !response.status ) {
                        throw new ServerDataException(response.message);
                    }else {
                        if( response.data != null ) {
                            payCodesResponse = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return payCodesResponse;
    }

    /**
     * Returns the unchecked envelope. This method does not declare ServerDataException, so it must
     * never throw one. The catch-all would turn it into TimeOutException anyway.
     */
    public ClubServerResponse<ClubReservationFieldFromDynamic> getReservationServiceFields(final String idRessource, final String dateFlow, final String idBeneficiary, final String idUser,
                                                                                            final String idPass, final String typeFlow, final String idUserType)
            throws IOException, TimeOutException {
        String serverAction = "getcamposreservageneral";
        ClubServerResponse<ClubReservationFieldFromDynamic> clubResponseInfo = null;
        if( gContext != null) {
            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String currentMember = mClubContext.getMemberInfo(null).idMember;
                // The argument order differs from the other proxy calls: the current member comes
                // last, after the user type.
                String clubResponse = proxy.getReservationServiceFields(serverAction, mClubContext.getCurrentIdClub(),
                        idRessource, dateFlow, idBeneficiary, idUser, idPass, typeFlow, idUserType, "220",
                        this.serverDeviceValue, mClubContext.getUserType(), currentMember);
                if( clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null ) {
                    clubResponseInfo = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<ClubReservationFieldFromDynamic>>() {});
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubResponseInfo;
    }

    /**
     * Same contract as getListCodesForPay, for the electronic billing configuration.
     */
    public PayElectronicBillingConfig getElectronicBillingConfig() throws IOException, TimeOutException, ServerDataException {
        String actionConfigElectronicBilling = "getconfiguracionfacturaelectronicaenpagos";
        PayElectronicBillingConfig payElectronicBillingConfig = null;
        ClubServerResponse<PayElectronicBillingConfig> response;
        if( gContext != null ) {
            try {
                ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                String currentMember = mClubContext.getMemberInfo(null).idMember;

                String clubResponse = proxy.getServerMemberUserAction(actionConfigElectronicBilling, mClubContext.getCurrentIdClub(),
                        mClubContext.getKeyParamWSUserId(), currentMember, "220", this.serverDeviceValue, mClubContext.getUserType());
                if (clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null) {
                    response = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<PayElectronicBillingConfig>>() {
                    });
                    if( !response.status ) {
                        throw new ServerDataException(response.message);
                    }else {
                        if( response.data != null ){
                            payElectronicBillingConfig = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return payElectronicBillingConfig;
    }

    /**
     * The gContext check sits inside the try. When it is null, the method falls through and
     * returns null.
     */
    public ClubServerResponse<ConfirmPayInfoReservation> confirmReservationpayIngo(MultiValueMap postBody) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        ClubServerResponse<ConfirmPayInfoReservation> response;
        try{

            if( gContext != null ){

                // Adds the user-level general parameters to the caller's map, replacing same-named
                // keys, before posting.
                postBody.putAll(getPostGeneralUserParams());

                String clubResponse = proxy.setServerPost(postBody);

                if( !TextUtils.isEmpty(clubResponse) && mMapper != null ) {
                    response = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<ConfirmPayInfoReservation>>() {});
                    // The envelope is returned only when status is true. Otherwise
                    // ServerDataException carries serverErrorResponse, a space and the server
                    // message.
                    if (!response.status) {
                        throw new ServerDataException(this.serverErrorResponse + " " + response.message);
                    }
                    return  response;
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException | IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * The only method where a successful response with null data is also an error: both cases
     * throw ServerDataException with the server message.
     */
    public ClubAdResponse getBenefitsAds(final String typeLocation, final String idClub, final String idEvent,
                                           final String idAreaBenefits) throws IOException, TimeOutException, ServerDataException {

        ClubAdResponse clubBenefits = null;
        ClubServerResponse<ClubAdResponse> clubServerResponse;
        if( gContext != null) {
            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // Both idClub and the context's current club id are sent, as separate arguments.
                String clubResponse = this.proxy.getBenefitAds(typeLocation, idClub, mClubContext.getCurrentIdClub(),
                        idEvent, mClubContext.getKeyParamWSUserId(), idAreaBenefits, "220", this.serverDeviceValue,
                        mClubContext.getUserType() );
                if( clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null ) {
                    clubServerResponse = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<ClubAdResponse>>() {});
                    if (!clubServerResponse.status) {
                        throw new ServerDataException(clubServerResponse.message);
                    } else {
                        if( clubServerResponse.data != null ) {
                            clubBenefits = clubServerResponse.data;
                        }else {
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubBenefits;
    }

    /**
     * Same contract as validateUserEditProfile. idPoll is accepted but is not part of the request
     * sent.
     */
    public PollMandatoryValidation validateUserFillMandatoryPoll(String idPoll) throws IOException, TimeOutException, ServerDataException {

        String serverAction = "validarregistroencuestausuario";
        PollMandatoryValidation pollValidation = null;
        ClubServerResponse<PollMandatoryValidation> response;

        if( gContext != null ) {

            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMemberUser = mClubContext.getMemberInfo(null).idMember;
            try {

                String clubResponse = this.proxy.getServerMemberUserAction(serverAction, mClubContext.getCurrentIdClub(),
                        mClubContext.getKeyParamWSUserId(), idMemberUser, "220", this.serverDeviceValue,
                        mClubContext.getUserType() );
                if( clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null ) {
                    response = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<PollMandatoryValidation>>() {});
                    if( !response.status ) {
                        throw new ServerDataException(response.message);
                    }else {
                        if( response.data != null ) {
                            pollValidation = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString() );
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return pollValidation;
    }

    /**
     * Returns the beneficiaries on success, which may be null. On status false, throws with the
     * serverErrorResponse prefix, like getMyPartnerReservationApplications.
     */
    public List<ReservationWaitingListBeneficiary> getBeneficiariesFromWaitingList(String idReservation, String selectedDate, String waitingListId) throws IOException, TimeOutException, ServerDataException {
        String serverAction = "getbeneficiarioslistaespera";
        List<ReservationWaitingListBeneficiary> beneficiaries = null;
        ClubServerResponse<List<ReservationWaitingListBeneficiary>> response;
        if( gContext != null ) {
            ClubContext mClubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String idMemberUser = mClubContext.getMemberInfo(null).idMember;
                // The waiting-list id and the selected date go to the proxy in the order shown,
                // which differs from the method's own parameter order.
                String clubResponse = this.proxy.getWLBeneficiaries(serverAction, idReservation, mClubContext.getKeyParamWSUserId(),
                        idMemberUser, waitingListId, mClubContext.getCurrentIdClub(), selectedDate, "220",
                        this.serverDeviceValue, mClubContext.getUserType() );
                if( clubResponse != null && !TextUtils.isEmpty(clubResponse) && mMapper != null ) {
                    response = mMapper.readValue(clubResponse, new TypeReference<ClubServerResponse<List<ReservationWaitingListBeneficiary>>>() {});
                    if( !response.status ) {
                        throw new ServerDataException(this.serverErrorResponse + " " + response.message);
                    }else {
                        beneficiaries = response.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return beneficiaries;
    }
}

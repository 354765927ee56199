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
    String serverActionmMemberReservationsWaitingList = "getlistaesperareservasocio";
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

}

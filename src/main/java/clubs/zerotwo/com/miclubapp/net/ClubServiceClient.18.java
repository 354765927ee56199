package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborExtraHour;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubPhotoValidation;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Each call reads the session from ClubApplication, sends one
 * action through the proxy and parses the reply into a ClubServerResponse envelope. A null return
 * covers several cases: no context, no mapper, an empty reply, JSON that fails to parse, or (in
 * some methods) a successful reply with no data. Callers must null-check every result.
 */
public class ClubServiceClient {

    /**
     * When this is null, every method skips the request and returns null.
     */
    Context gContext;
    /**
     * When this is null, the request is still sent, but the reply is dropped and the method
     * returns null.
     */
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;

    /**
     * These four are request field names and the device value. Only getWompiPaysFonts uses the
     * names as map keys; the other calls pass values by position to the proxy.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";


    //Constants users
    String serverActionGetMyExtraHoursChekingLabor = "getmishorasextras";

    //Constants reservations
    String serverActionReservationsTimeTableServices = "getserviciosreservahorario";
    String serverActionReservationsTimeTableChildList = "gethijosreservahorario";
    String serverActionReservationsTimeTableMyReservations = "getmisreservashorario";
    String serverActionReservationsTimeTableElements = "gethoraselementosreservahorario";
    String serverActionReservationsTimeTableGuestList = "getinvitadosreservahorario";

    String serverActionPayReservationParameters = "getparametrospagoreserva";
    String servergetActionTicketDiscountReservation = "getticketsdescuentoservicio";
    String servergetActionExternalGuestReservation = "getcamposinvitadoexterno";

    //edit profile
    String serverActionValidateChangePhoto = "validarcambiofotoperfilusuario";

    /**
     * This is thrown for any failure that is not an IOException or a ServerDataException, not only
     * for timeouts. It is an inner, non-static class, so code outside an instance needs an
     * enclosing ClubServiceClient to create one.
     */
    public class TimeOutException extends Exception {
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
}

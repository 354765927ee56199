package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGeneralFilter;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Thin wrapper over ClubServiceRestPort. Each method reads the current club, user key, member id
 * and user type from the application's ClubContext, calls one server action and unwraps the
 * ClubServerResponse envelope. Every method returns null in four cases: gContext is null, the
 * reply is null or empty, mMapper is null, or the reply cannot be parsed. Callers must treat null
 * as "nothing loaded" rather than as an empty result.
 */
public class ClubServiceClient {
    Context gContext;
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";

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
    String serverActionGetEmployeeClubesRequestCaddies = "getclubesagendacaddies";

    ClubServiceRestPort proxy;

    private ObjectMapper mMapper;

    /**
     * Non-static inner class, so each instance is bound to an enclosing client. Despite the name,
     * the methods here throw it for any exception that is not an IOException or
     * ServerDataException, and the original cause is dropped.
     */
    public class TimeOutException extends Exception {}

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
}

package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.StoreConfig;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMenConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Each request method follows one pattern. It calls the proxy
 * with an action name plus club, user and device fields taken from ClubContext, and parses the
 * JSON body into ClubServerResponse with Jackson. A false status becomes ServerDataException. A
 * null return means there was no usable result: no context, no mapper, an empty body, JSON that
 * failed to parse, or, in most methods, no data.
 */
public class ClubServiceClient {

    /**
     * This is a non-static inner class, so callers must name it
     * ClubServiceClient.TimeOutException. The methods throw it for any exception their try blocks
     * do not otherwise handle, unchecked ones included, so it does not only signal a timeout.
     */
    public class TimeOutException extends Exception{}
    /**
     * Sent as the device field on every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Some ServerDataException messages are prefixed with this value and a space; the other
     * methods pass the server message alone.
     */
    String serverErrorResponse = "";

    Context gContext;
    /**
     * These three field names are used as form keys only in sendCreateObject. The GET methods pass
     * the same values by position, always with "220" as the version.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";

    private ObjectMapper mMapper;

    ClubServiceRestPort proxy;

    //vaccination
    String serverActionGetVaccines = "getvacunasv2";
    String serverActionGetInfoUserVaccine = "getinformacionvacunacionv2";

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

    ///////////////////////
    // LABOR
    ///////////////////////
    //labor
    String serverActionGetConfigLabor = "getconfiguracionlaboral";
    String serverActionGetEndDateLabor = "getlaboralcalculafechafin";
    String serverActionGetMyPermissionsLabor = "getmissolicitudeslaborales";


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

    //delivery
    String serverActionGetConfigDeliveryMen = "getconfiguraciondomiciliarios";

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

    //access2
    String serverActionGetConfigAccess2 = "getconfiguracionautorizaciones";
    String serverActionVerifyDocument2 = "getinvitadodocumento2";
    String serverActionGetStoryAccess2 = "gethistorialaccesosinvitado";
    String serverActionGetObjectsAccess2 = "getobjetossugeridosinvitado";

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
}

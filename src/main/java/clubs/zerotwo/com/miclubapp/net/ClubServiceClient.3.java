package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiePreReservationResponse;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ExcelGroupGuestResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.maps.ClubResDateMapElement;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Wraps calls on proxy and maps the JSON replies to wrapper objects. Each call returns null or
 * false when gContext or mMapper is null, the reply is empty, or parsing fails. It throws
 * ServerDataException when the reply status is false, and TimeOutException, an inner non-static
 * class, for any other unexpected exception.
 */
public class ClubServiceClient {
    Context gContext;
    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;

    /**
     * POST parameter keys and the device value shared by every request. Changing them changes the
     * names the server receives.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";

    /**
     * Action names passed as the first proxy argument. Each one selects the server operation for
     * one method.
     */
    String serverActionElementsDateService = "getdisponiblidadelementoservicio";
    String serverActionGolfCourses = "getcampos";
    String serverActionHoursService = "gethoras";
    String serverActionHoursElementService = "getdisponiblidadelemento";
    String serverActionHoursWithoutElementService = "gethoradisponible";
    String serverActionElementsHourService = "getdisponiblidadfechahora";
    String serverActionMembers = "getsociosclub";
    String serverActionCanUserBeAdded = "verificarsociogrupo";


    String serverErrorResponse = "";
    String serverActionGolfTeeService = "getdisponibilidadcampo";

    //exceptions
    public class TimeOutException extends java.lang.Exception {
    }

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
                    // Only the first entry is null-checked. An empty data list makes get(0) throw
                    // IndexOutOfBoundsException, which reaches the caller as TimeOutException, and
                    // a null data list ends the same way.
                    if (response.data.get(0) == null) {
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
                    if (response.data.get(0) == null) {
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
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Only the response list of the first entry is returned. An empty data list
                    // makes get(0) throw, which surfaces as TimeOutException.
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
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Same unwrapping as getHoursElementService: first entry's response list, and
                    // an empty list ends in TimeOutException.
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
            // The id from getMemberInfo(null) is held as idElement and sent third, while the
            // caller's idCurrent is sent after hour.
            String idElement = appContext.getMemberInfo(null).idMember;
            try {
                String result = proxy.getServerServiceDateAction(serverActionHoursService, appContext.getCurrentIdClub(), appContext.getKeyParamWSUserId(), idElement, idGroup, hour, idCurrent, "220", serverDeviceValue, appContext.getUserType());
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
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Returns the first entry's element list. An empty data list surfaces as
                    // TimeOutException.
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
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    // Returns the first entry's tee list. An empty data list surfaces as
                    // TimeOutException.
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


}

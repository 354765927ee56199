package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Every call follows one pattern. It resolves the ClubContext, calls the proxy with the current
 * club id, device value and user type, parses the JSON envelope, and maps failures to exceptions.
 * A missing context, an empty reply, a null mapper or unparseable JSON all end in the method's
 * default return of null or false, with no exception.
 */
public class ClubServiceClient {

    Context gContext;
    /**
     * Parses every reply. When it is null, each call still reaches the server but discards the
     * answer and returns the default.
     */
    private ObjectMapper mMapper;

    ClubServiceRestPort proxy;
    /**
     * Sent as the device parameter of every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Prefix of every ServerDataException built from a failed status. The server message follows
     * after a single space.
     */
    String serverErrorResponse = "";
    String serverErrorData = "";

    /**
     * Action names sent to the server. The user-type check swaps the member photo and
     * access-parameter actions for their employee variants.
     */
    String serverActionIsUserChangedPhoto = "getactualizarfotosocio";
    String serverActionIsEmployeeChangedPhoto = "getactualizarfotoempleado";
    String serverActionAssistants = "getauxiliares";
    String serverActionModes = "getmodalidades";
    String serverActionAccessParameters = "getparametroacceso";
    String serverActionAccessEmployeeParameters = "getparametrosempleados";
    String serverActionBeneficiaries = "getbeneficiarios";

    /**
     * FedeGolf action names. The club search shares its proxy call with the handicap-code lookup.
     */
    String serverActionHandicapUserCode = "getusuariocodigofedegolf";
    String serverActionHandicapUserName = "getusuarionombrefedegolf";
    String serverActionFedeClub = "getclubfedegolf";
    String serverActionFedeField = "getcanchafedegolf";
    String serverActionFedeBrand = "getmarcafedegolf";


    /// E X C E P T I O N S
    public class TimeOutException extends Exception {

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
                            if(response.data != null) {
                                List<ClubReservationAssistantResponse> assistantResponse = (List<ClubReservationAssistantResponse>) response.data;
                                // Only the first wrapper is read. An empty list throws
                                // IndexOutOfBoundsException, which the catch-all reports as
                                // TimeOutException.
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
                            if(response.data != null) {
                                List<ClubAccessParameters> accessParameter = (List<ClubAccessParameters>) response.data;
                                // An empty list throws IndexOutOfBoundsException, reported as
                                // TimeOutException.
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
                            if(response.data != null) {
                                List<ClubBilling> list_billings = (List<ClubBilling>) response.data;
                                // An empty list throws IndexOutOfBoundsException, reported as
                                // TimeOutException.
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
     * @param andKey: The searched club name
     * @return List<ClubFedegolfClub>: Object list that contains the clubs information from FedeGolf system
     * @throws IOException
     */
    public List<ClubFedegolfClub> getFedegolfClub(String andKey) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext club_context = ClubApplication.class.cast(gContext.getApplicationContext()).getContext();
            String idSocio = club_context.getMemberInfo(null).idMember;
            try {
                // Reuses the handicap-code proxy call, sending the searched club name where the
                // handicap code goes.
                String jsonResponse = proxy.getFedegolfActionCode
                        (this.serverActionFedeClub, club_context.getCurrentIdClub(),
                                club_context.getKeyParamWSUserId(), idSocio, andKey,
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

}

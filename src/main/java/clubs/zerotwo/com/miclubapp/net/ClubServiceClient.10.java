package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client over ClubServiceRestPort. Every call reads the current club id, user key and user type
 * from the ClubContext held by ClubApplication, sends them with an action name, and maps the JSON
 * reply into ClubServerResponse. The rules shared by the methods are: status false throws
 * ServerDataException with the server message; IOException is rethrown; a parse failure is logged
 * and gives null; anything else becomes TimeOutException.
 */
public class ClubServiceClient {
    /**
     * Not assigned in this class. When it is null, the request is still sent but the reply is
     * discarded and the method returns null.
     */
    private ObjectMapper mMapper;

    /**
     * Not assigned in this class and must be set before any call. Calls made without it end in
     * TimeOutException.
     */
    ClubServiceRestPort proxy;

            /**
             * Action names passed as the first argument to the proxy. Changing a value changes
             * which server action is requested.
             */
            String serverMissingObjConfig = "getconfiguracionobjetosperdidos";
            String serverActionCategoryMissing = "getcategoriaobjetosperdidos";
            String serverActionMissingObj = "getobjetosperdidos";
            String serverActionMissingUserObj = "getmissolictudesobjetosperdidos";
            String serverActionPersonalDocumentsV2 = "getdocumentopersonalv2";
            String serverRemoveHotelGuest = "seteliminainvitadohotel";
            String serverGetParkingConfig = "getconfiguracionvalet";

            String serverActionGetReqVehicles = "getsolicitudentrega";
            String serverGetVehicles = "getvehiculoregistradosocio";
            String serverActionVotingConfig = "getconfiguracionvotacion";
            String serverActionPollConfig = "getconfiguracionencuesta";


    /**
     * Sent with every request as the device value.
     */
    String serverDeviceValue = "Android";
            String serverErrorResponse = "";


    /**
     * Non-static inner class. Creating it needs an enclosing ClubServiceClient, which the instance
     * methods here supply implicitly; outside code refers to it as
     * ClubServiceClient.TimeOutException.
     */
    public class TimeOutException extends Exception { }


    /**
     * Source of ClubApplication for the methods that take no Activity. When it is null those
     * methods return null without sending any request.
     */
    Context gContext;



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

}

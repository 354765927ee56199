package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubAccessGuestType;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Client over ClubServiceRestPort. Each method sends one action to the server, binds the JSON
 * reply into ClubServerResponse and unwraps it. A method returns null, not an exception, when its
 * context or activity is null, the reply is null or empty, mMapper is null, or the reply cannot be
 * parsed.
 */
public class ClubServiceClient {

    ClubServiceRestPort proxy;
    /**
     * No method here creates a mapper. While this is null every request is still sent, but its
     * reply is ignored and null is returned.
     */
    private ObjectMapper mMapper;
    /**
     * Used by the methods without an Activity parameter. Its application context must be a
     * ClubApplication. That cast runs before any try block, so a ClassCastException reaches the
     * caller unchanged.
     */
    Context gContext;

    /**
     * Sent as the device argument on every request of this class.
     */
    String           serverDeviceValue = "Android";



    /**
     * Prefixed, with a space, to the failure message only in getCategoriesClassified and in the
     * status-false branch of getGuestTypeListAccessV2. The other methods pass the server message
     * alone.
     */
    String serverErrorResponse = "";


    /**
     * Action names sent to the server, each passed by the one method that uses it. The server
     * matches them as given, so they must be kept exactly as written.
     */
    String serverActionCategoryClassifieds = "getcatagoriaclasificado";
    String serverActionClassifieds = "getclasificado";
    String serverActionValidatePayRes = "validapagoreserva";
    String serverActionValidatePayHotel = "validapagoreservahotel";
    String serverGetSubmodules = "getsubmodulo";
    String serverActionWebModule = "getmodulowebview";
    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1";
    String serverActionGetAccessGuestTypeListV1 = "gettipoinvitacioninvitadosv1";
    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";
    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionContractorsGuestTypeList = "gettipoinvitacioninvitadoscontratista";
    String serverActionVerifyDocument = "getinvitadodocumento";


    /**
     * Thrown for any exception inside a try block that is not an IOException or
     * ServerDataException. It therefore covers more than timeouts: a ClassCastException or
     * NullPointerException there ends up as this too. Being a non-static inner class, it can only
     * be created through an instance of this client.
     */
    public class TimeOutException extends Exception{}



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
                                                              String idNotificationNewS, String contactId)
            throws IOException, TimeOutException, ServerDataException  {
        // Unlike the classifieds methods, a status-true reply with null data returns null instead
        // of throwing. A null result can therefore mean no reply, an unparsable reply or no data.
        List<ClubContactComment> resultData = null;
        if( gContext != null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            // Read before the try, so an exception here is not turned into TimeOutException.
            String idMemberWS = context.getMemberInfo(null).idMember;
            try {
                String jsonServerResponse = proxy.getContactComments(idNotificationNewS, contactId,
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



}

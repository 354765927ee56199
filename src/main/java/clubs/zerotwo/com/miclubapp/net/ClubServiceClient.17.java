package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club server's member actions. Every public method follows the same contract: it
 * returns null when there is no context, the reply is empty or no mapper is set. It throws
 * ServerDataException when the envelope's status is false, rethrows IOException, logs or swallows
 * malformed JSON and returns null, and turns any other exception into TimeOutException.
 */
public class ClubServiceClient {

    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    String serverErrorData = "";
    Context gContext;

    /**
     * Non-static inner class, so it can only be created from an instance of this client. Despite
     * the name, it is thrown for every unexpected exception, not only timeouts, and carries no
     * cause.
     */
    public class TimeOutException extends Exception {}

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
        } catch (IOException e) {
            // JsonProcessingException extends IOException, so its catch must stay above this one.
            // Its body is empty, so malformed JSON ends at the final return null instead of being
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


    ///----------------------------------- SCHEDULE CADDIES

    String serverActionGetScheduleCaddies = "getmiagendacaddie";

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

    //******* RAFFLE SERVICES

    String serverActionRaffleServices = "getserviciossorteoturnos";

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
                ClubServerResponse<List<ClubRaffleService>> emailsResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubRaffleService>>>() {
                });
                if (emailsResponse.status) {
                    List<ClubRaffleService> data = emailsResponse.data;
                    return (data);
                } else {
                    // The server message is prefixed by serverErrorResponse and a space.
                    throw new ServerDataException(serverErrorResponse + " " + emailsResponse.message);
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

    //******* RAFFLE DATE

    String serverActionRaffleDates = "getfechassorteoturnos";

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
                ClubServerResponse<List<ClubRaffleDate>> emailsResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubRaffleDate>>>() {
                });
                if (emailsResponse.status) {
                    List<ClubRaffleDate> data = emailsResponse.data;
                    return (data);
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + emailsResponse.message);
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

    //*********** CLUB MEMBERS RAFFLE FILTER

    String serverActionRaffleMembers = "getsociossorteosclub";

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
                ClubServerResponse<List<ClubMember>> emailsResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubMember>>>() {
                });
                if (emailsResponse.status) {
                    List<ClubMember> data = emailsResponse.data;

                    if (data == null) {
                        // Uses the envelope's message even though the status was true, so the text
                        // may be empty.
                        throw new ServerDataException(serverErrorResponse + " " + emailsResponse.message);
                    }
                    return (data);
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + emailsResponse.message);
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

    //**************** RAFFLE ELEMENTS

    String serverActionRaffleElements = "getelementofechasorteoturnos";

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
                ClubServerResponse<ClubRaffleElementsResponse> emailsResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubRaffleElementsResponse>>() {
                });
                if (emailsResponse.status) {
                    ClubRaffleElementsResponse data = emailsResponse.data;
                    // Both levels are checked because data.elements would throw
                    // NullPointerException on a null wrapper. That exception would surface as
                    // TimeOutException.
                    if (data == null || data.elements == null) {
                        throw new ServerDataException(serverErrorResponse + " " + emailsResponse.message);
                    }
                    return (data.elements);
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + emailsResponse.message);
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

    //*************** RAFFLE RESERVATION

    String serverActionGetUserRaffleServices = "getmisreservasorteoturnos";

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
                ClubServerResponse<List<ClubRaffleMyReservation>> emailsResponse = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubRaffleMyReservation>>>() {
                });
                if (emailsResponse.status) {
                    List<ClubRaffleMyReservation> data = emailsResponse.data;
                    return (data);
                } else {
                    throw new ServerDataException(serverErrorResponse + " " + emailsResponse.message);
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



    //*** CARPOOL CONFIG

    String serverActionGetConfigCarpool = "getconfiguracioncarpool";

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


    //*** CARPOOL AVALAIBLES

    String serverActionGetCarpoolAvalaibles = "getviajescarpooldisponibles";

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

    //*** CARPOOL MY PUBLICATIONS

    String serverActionGetMyPublicationsCarpool = "getmisviajespublicadoscarpool";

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

    //******* CARPOOL MY REQUEST

    String serverActionGetMyRequestCarpool = "getmisviajessolicitadoscarpool";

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

    //******* CONFIG RESERVATIONS TIME TABLE

    String serverActionReservationsTimeTableConfig = "getconfiguracionreservahorario";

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
}

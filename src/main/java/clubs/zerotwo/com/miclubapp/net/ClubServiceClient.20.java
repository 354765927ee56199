package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Thin client over the club web service. Every call follows one pattern: resolve the club context,
 * send the request through proxy, parse the JSON envelope with mMapper, then either return the
 * payload or throw. A null return means no call was made, the body was empty, mMapper was null, or
 * the JSON could not be parsed.
 */
public class ClubServiceClient {

    /**
     * Every method except validatePayDigitalWallet does nothing and returns null while this is
     * null.
     */
    Context gContext;
    ClubServiceRestPort proxy;
    /**
     * Sent as the device argument on every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Put in front of the server message, followed by a space, in the ServerDataException thrown
     * by some methods. Others throw the bare server message.
     */
    String serverErrorResponse = "";

    String serverActionGetConfigAccess = "getconfiguracionautorizacionesv1";

    /**
     * When this is null, the request is still sent but its response is thrown away and null is
     * returned.
     */
    private ObjectMapper mMapper;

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
        PartnersMyReservationRequest clubResAvalaibleFlow = null;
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
                        clubResAvalaibleFlow = clubServerResponse.data;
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
        return clubResAvalaibleFlow;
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
                            accessConfiguration = (ClubAccessConfiguration) response.data;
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


    /**
     * Thrown for any unexpected failure caught by the catch-all blocks, not only for timeouts. It
     * carries no message or cause, so the original exception is lost.
     */
    public class TimeOutException extends Exception{ }
}

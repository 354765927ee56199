package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollOtpConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Sends requests through proxy and maps each JSON reply onto a ClubServerResponse of the expected
 * wrapper type. Every method returns null when its context is missing, the reply is null or empty,
 * mMapper is null, or the reply cannot be parsed. A reply whose status is false raises
 * ServerDataException with the reply's message.
 */
public class ClubServiceClient {

	ClubServiceRestPort proxy;

	/**
	 * The methods that read this return null without sending any request when it is null. The
	 * methods that take an Activity use its application instead and do not depend on this field.
	 */
	Context gContext;
	/**
	 * This value is sent as the device argument on every request.
	 */
	String serverDeviceValue = "Android";
	String serverActionMemberReservations = "getreservasocio";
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
	/**
	 * If this is null, each request is still sent, but its reply is discarded and the method
	 * returns null.
	 */
	private ObjectMapper mMapper;

	/**
	 * Thrown for any unexpected failure, not only timeouts. Because it is a non-static inner
	 * class, an instance can only be created with an enclosing ClubServiceClient.
	 */
	public class TimeOutException extends Exception {

	}

	public List<ClubPQRState> getPQRStates() throws IOException, TimeOutException, ServerDataException {
		List<ClubPQRState> clubPQRStateList = null;
		if (this.gContext != null) {
			ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
			// This member lookup sits outside the try, so an exception here escapes unchanged
			// instead of being turned into TimeOutException.
			String member = clubContext.getMemberInfo(null).idMember;
			try {
				String jsonString = proxy.getServerMemberUserAction(serverActionGetPQRStates, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
				// An empty reply skips parsing and yields null rather than an error.
				if (jsonString != null && !TextUtils.isEmpty(jsonString)) {
					if (this.mMapper != null) {
						// The TypeReference keeps the element type, so data is deserialized as a
						// list of ClubPQRState. The raw cast drops the generic type only at
						// compile time.
						ClubServerResponse clubPQRStateResponse = (ClubServerResponse) this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPQRState>>>() {
						});
                        // A true status with null data leaves the result null.
                        if(clubPQRStateResponse.status){
                            clubPQRStateList = (List) clubPQRStateResponse.data;
                        }else{
                            throw new ServerDataException(clubPQRStateResponse.message);
                        }
                    }
                }

			} catch (JsonProcessingException e) {
				String errorJson = e.toString();
				Log.d("json_Error", errorJson);
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
				// Any other exception, including a NullPointerException or ClassCastException
				// raised inside the try, is reported as TimeOutException whatever its real cause;
				// every method below follows the same pattern.
				throw new TimeOutException();
			}
		}

		return clubPQRStateList;
	}

	/**
	 * Reads the client context from the Activity's application, so this works even when gContext
	 * is null. A null Activity returns null without sending a request.
	 */
	public List<ClubSchedule> getSchedule(Activity act, String startDate, String endDate) throws IOException, TimeOutException, ServerDataException {

		List<ClubSchedule> clubMembers = null;

		if (act != null) {

			ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
			try {
                // This request sends the date range in place of a member id.
                String jsonString = this.proxy.getServerDateMemberAction(this.serverActionSchedule, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), startDate, endDate, "220", this.serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubResScheduleResponse = (ClubServerResponse) this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubSchedule>>>() {
                    });
                    if(clubResScheduleResponse.status){
                        clubMembers = (List) clubResScheduleResponse.data;
                    }else{
                        throw new ServerDataException(clubResScheduleResponse.message);
                    }
                }

			} catch (JsonProcessingException e) {
				String errorJson = e.toString();
				Log.d("json_Error", errorJson);
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
			}
		}
		return clubMembers;
	}

    /**
     * Looks up one reservation for the current member. It returns the first entry of the reply and
     * throws ServerDataException when the list is missing or empty.
     */
    public ClubMyReservation getReservationEmployeeById(String infReserva, String area, String stateId) throws IOException, TimeOutException, ServerDataException {
        ClubMyReservation reservation = null;
        if (this.gContext != null) {
            ClubApplication clubApp = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            try {
                // Unlike most methods here, the member lookup is inside the try, so a failure in
                // it surfaces as TimeOutException.
                String member = clubContext.getMemberInfo(null).idMember;
                String jsonString = this.proxy.getServerEmployeeMemberActionIdReservation(this.serverActionMemberReservations, clubContext.getCurrentIdClub(), infReserva, member, area, "220", this.serverDeviceValue, stateId,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMyReservationResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    // A true status with a null or empty list is also treated as an error. Only
                    // the first reservation is returned and any further entries are dropped.
                    if (clubMyReservationResponse.status && clubMyReservationResponse.data != null && ((List)clubMyReservationResponse.data).size() > 0) {
                        reservation = (ClubMyReservation)((List)clubMyReservationResponse.data).get(0);
                    } else {
                        throw new ServerDataException(clubMyReservationResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return reservation;
    }

    /**
     * Returns the first mail entry for correoId. A true status with a null or empty list throws
     * ServerDataException.
     */
    public ClubMailResponse getMails(String correoId) throws IOException, TimeOutException, ServerDataException {
        ClubMailResponse reservation = null;
        if (this.gContext != null) {
            ClubApplication clubApp = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext clubContext = clubApp.getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = this.proxy.getServerQueryAction(this.serverGetMail, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, correoId, "220", this.serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMailResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {
                    });
                    // As with reservations, an empty list counts as a failure, and only its first
                    // element is kept.
                    if (clubMailResponse.status && clubMailResponse.data != null && ((List)clubMailResponse.data).size() > 0) {
                        reservation = (ClubMailResponse)((List)clubMailResponse.data).get(0);
                    } else {
                        throw new ServerDataException(clubMailResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return reservation;
    }

    /**
     * Returns the full list of mail types. A true status with null data yields null.
     */
    public List<ClubMailType> getMailTypes() throws IOException, TimeOutException, ServerDataException{
        List<ClubMailType> clubMailTypeList = null;
        if (this.gContext != null) {
            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerMemberUserAction(serverGetMailTypes, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMailTypeResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailType>>>() {
                    });
                    if(clubMailTypeResponse.status){
                        clubMailTypeList = (List) clubMailTypeResponse.data;
                    }else{
                        throw new ServerDataException(clubMailTypeResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubMailTypeList;
    }

    /**
     * A null Activity returns null without a request. A true status with null data also yields
     * null.
     */
    public List<ClubPollResponse> getPollsUser(Activity act, String queryStringType, String queryStringLimit, String correoId) throws IOException, TimeOutException, ServerDataException{
        List<ClubPollResponse> clubMembers = null;
        if (act != null) {
            ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
            try {
                String jsonString = proxy.getPollsVotings(correoId, clubContext.getKeyParamWSUserId(), queryStringType, queryStringLimit,clubContext.getCurrentIdClub(), "220", serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubResPollResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPollResponse>>>() {
                    });
                    if(clubResPollResponse.status){
                        clubMembers = (List) clubResPollResponse.data;
                    }else{
                        throw new ServerDataException(clubResPollResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return clubMembers;
    }
    /**
     * Returns the poll reply as one object rather than a list. A null Activity returns null
     * without a request.
     */
    public ClubPollOtpConfig getPollOtpConfig(Activity act, String queryStringType, String queryStringLimit, String correoId) throws IOException, TimeOutException, ServerDataException{

        ClubPollOtpConfig clubMembers = null;
        if (act != null) {
            ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
            try {

                String jsonString = proxy.getPollsVotings(correoId, clubContext.getKeyParamWSUserId(), queryStringType, queryStringLimit,clubContext.getCurrentIdClub(), "220", serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    // This uses the same request as getPollsUser, but data is mapped to a single
                    // object. If the query parameters produce a list, Jackson cannot map it, and
                    // the method returns null through the JSON catch.
                    ClubServerResponse clubResPollResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubPollOtpConfig>>() {
                    });
                    if(clubResPollResponse.status){
                        clubMembers = (ClubPollOtpConfig) clubResPollResponse.data;
                    }else{
                        throw new ServerDataException(clubResPollResponse.message);
                    }
                }

            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return clubMembers;
    }

    /**
     * Returns the first configuration entry. A true status with a null or empty list throws
     * ServerDataException.
     */
    public ClubMailConfig getMailConfig() throws IOException, TimeOutException, ServerDataException{
        ClubMailConfig clubMailConfig = null;
        if (this.gContext != null) {
            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerMemberUserAction(serverGetMailConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubMailConfigResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailConfig>>>() {
                    });
                    if (clubMailConfigResponse.status && clubMailConfigResponse.data != null && ((List)clubMailConfigResponse.data).size() > 0) {
                        clubMailConfig = (ClubMailConfig)((List)clubMailConfigResponse.data).get(0);
                    } else {
                        throw new ServerDataException(clubMailConfigResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubMailConfig;
    }

    // Default news action and empty module id
    public ClubNewsConfig getConfigNews(String idMember) throws IOException, TimeOutException, ServerDataException {
        return getConfigNews(idMember,"","");
    }

    /**
     * Either argument may be null or empty. Only overrideActionNews changes which action is
     * requested.
     */
    public ClubNewsConfig getConfigNews(String idMember, String overrideActionNews, String idModules) throws IOException, TimeOutException, ServerDataException {

        ClubNewsConfig clubMembers = null;

        if (gContext != null) {

            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            try {
                // A null or empty override falls back to serverActionGetNewsConfig. idModules is
                // passed through as given, so the one-argument overload sends an empty string.
                String jsonString = proxy.getServerMemberUserActionModuleID(TextUtils.isEmpty(overrideActionNews)?serverActionGetNewsConfig:overrideActionNews, idModules , clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString)) {
                    if ( this.mMapper != null) {
                        ClubServerResponse clubResponseMember = (ClubServerResponse) this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>() {
                        });
                        if (clubResponseMember.status && clubResponseMember.data != null && ((List) clubResponseMember.data).size() > 0) {
                            clubMembers = (ClubNewsConfig) ((List) clubResponseMember.data).get(0);
                        } else {
                            throw new ServerDataException(clubResponseMember.message);
                        }
                    }

                }

            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubMembers;
    }

    /**
     * Sends idModule with the member's request and returns the first configuration entry, or null
     * when the list is missing or empty.
     */
    public ClassifiedConfig getClasifiedConfiguration(String idModule) throws IOException, TimeOutException,ServerDataException{
        ClassifiedConfig classifiedConfig = null;
        if (this.gContext != null) {
            ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
            String member = clubContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerMemberUserActionModuleID(serverClassifiedConfig, idModule, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", serverDeviceValue, clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubResponseMember = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>() {
                    });
                    // Here a true status with a null or empty list returns null instead of
                    // throwing, unlike getMailConfig and getConfigNews, which throw
                    // ServerDataException in that case.
                    if (clubResponseMember.status) {
                        if (clubResponseMember.data != null && ((List)clubResponseMember.data).size() > 0) {
                            classifiedConfig = (ClassifiedConfig)((List)clubResponseMember.data).get(0);
                        }
                    } else {
                        throw new ServerDataException(clubResponseMember.message);
                    }
                }

            } catch (JsonProcessingException e) {
                String errorJson = e.toString();
                Log.d("json_Error", errorJson);
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return classifiedConfig;
    }

	/**
	 * The id sent is the caller's idMember, not the logged-in member's, and no key-param user id
	 * is included in this request.
	 */
	public ClubAccessResponse searchGuest(Activity act, String idMember, String infReserva) throws IOException, TimeOutException, ServerDataException {
		ClubAccessResponse clubMembers = null;

		if (act != null) {

			ClubContext clubContext = ((ClubApplication)act.getApplication()).getContext();
			try {
                String jsonString = this.proxy.getServerQueryActionUser(this.serverActionSearchTag, clubContext.getCurrentIdClub(), idMember, infReserva, "220", this.serverDeviceValue,clubContext.getUserType());
                if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    // Data here is a single access object, not a list.
                    ClubServerResponse clubResponseTags = (ClubServerResponse) this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {
                    });
                    if(clubResponseTags.status){
                        clubMembers = (ClubAccessResponse) clubResponseTags.data;
                    }else{
                        throw new ServerDataException(clubResponseTags.message);
                    }
                }

			} catch (JsonProcessingException e) {
				String errorJson = e.toString();
				Log.d("json_Error", errorJson);

			} catch (IOException e) {
				throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
			}
		}
		return clubMembers;
	}

	/**
	 * Reads the guest configuration as a single object. A true status with null data yields null.
	 */
	public ConfigGuestV1 getConfigGuestV1() throws IOException, TimeOutException, ServerDataException {
		ConfigGuestV1 clubConfigGuest = null;
		if (this.gContext != null) {
			ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
			String member = clubContext.getMemberInfo(null).idMember;
			try {
				String jsonString = this.proxy.getServerMemberUserAction(this.serverGetCofigGuest, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", this.serverDeviceValue,clubContext.getUserType());
				if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubGetCofigGuest = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ConfigGuestV1>>() {
                    });
                    if(clubGetCofigGuest.status){
                        clubConfigGuest = (ConfigGuestV1) clubGetCofigGuest.data;
                    }else{
                        throw new ServerDataException(clubGetCofigGuest.message);
                    }
				}

			} catch (JsonProcessingException e) {
				String errorJson = e.toString();
				Log.d("json_Error", errorJson);
			} catch (IOException e) {
				throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
			}
		}
		return clubConfigGuest;
	}

	/**
	 * Same request shape as getContractorDynamicFields; only the action name differs. A true
	 * status with null data returns null.
	 */
	public List<ClubField> getGuestDynamicFields() throws IOException, TimeOutException,ServerDataException {
		List<ClubField> dynamicFields = null;
		if (this.gContext != null) {
			ClubApplication clubApp = (ClubApplication)this.gContext.getApplicationContext();
			ClubContext clubContext = clubApp.getContext();
			try {
				// The member lookup is inside the try here, so a failure in it becomes
				// TimeOutException, unlike getContractorDynamicFields.
				String member = clubContext.getMemberInfo(null).idMember;
				String jsonString = this.proxy.getServerMemberUserAction(this.serverGetGuestDynamic, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", this.serverDeviceValue,clubContext.getUserType());
				if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubFieldsResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if(clubFieldsResponse.status){
                        dynamicFields = (List) clubFieldsResponse.data;
                    }else{
                        throw new ServerDataException(clubFieldsResponse.message);
                    }
					}

			} catch (JsonProcessingException e) {
				String errorJson = e.toString();
				Log.d("json_Error", errorJson);
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
		}
		return dynamicFields;
	}

	/**
	 * Same request shape as getGuestDynamicFields, except that the member lookup sits outside the
	 * try.
	 */
	public List<ClubField> getContractorDynamicFields() throws IOException, TimeOutException,ServerDataException {
		List<ClubField> dynamicFields = null;
		if (this.gContext != null) {
			ClubContext clubContext = ((ClubApplication)this.gContext.getApplicationContext()).getContext();
			String member = clubContext.getMemberInfo(null).idMember;
			try {
				String jsonString = this.proxy.getServerMemberUserAction(this.serverGetContractorDynamic, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), member, "220", this.serverDeviceValue,clubContext.getUserType());
				if (jsonString != null && !TextUtils.isEmpty(jsonString) && this.mMapper != null) {
                    ClubServerResponse clubFieldsResponse = (ClubServerResponse)this.mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if(clubFieldsResponse.status){
                        dynamicFields = (List) clubFieldsResponse.data;
                    }else{
                        throw new ServerDataException(clubFieldsResponse.message);
                    }
					 }

			} catch (JsonProcessingException e) {
				String errorJson = e.toString();
				Log.d("json_Error", errorJson);
			} catch (IOException e) {
				throw e;
            } catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();

			}
		}
		return dynamicFields;
	}

}

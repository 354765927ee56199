package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubTicketsReservationsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityCar;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityFormsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class ClubServiceClient {

	/**
	 * This is sent as the device value on every request made by this class.
	 */
	String serverDeviceValue = "Android";

	/**
	 * Each action name is passed verbatim as the server action and is used by exactly one method
	 * below. A rename must match the server side.
	 */
	String serverActionGetVacationsApproval="getsolicitudeslaboralesporaprobar";
	String serverActionGetVacationsApprovalFilter="getfiltrosolicitudeslaboralesporaprobar";

	String serverActionGetSecurityMovilityConfig="getconfiguracionseguridadvial";
	String serverActionGetSecurityMovility="getseguridadvial";
	String serverActionGetSecurityCars="getcarrosseguridadvial";
	String serverActionGetSecurityMovilityHistory="gethistorialseguridadvial";

	String serverActionGetConfigFedegolf="getconfiguracionfedegolf";

	String serverActionGetConfigServicesTickets="getconfiguraciontaloneras";

	/**
	 * This is used only to reach the application's ClubContext. While it is null, every method
	 * returns null without sending a request.
	 */
	Context gContext;
	ClubServiceRestPort proxy;
	private ObjectMapper mMapper;
	
	/**
	 * This is an inner class, so an instance needs an enclosing ClubServiceClient. It signals any
	 * unexpected failure in a call, not only a timeout.
	 */
	public class TimeOutException extends Exception {};
	

	/**
	 * Returns the bag list for the given action. The caller supplies actionName, limit and filter,
	 * and club, user and user type come from the ClubContext.
	 */
	public List<BagUser> getUserBags(String actionName, String limit, String filter) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			// The cast assumes the application object is a ClubApplication. A ClassCastException
			// would be thrown before the try, so it too escapes the TimeOutException wrapping.
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			// A null filter is sent as an empty string, so the proxy never receives null for it.
			if (filter == null) {
				filter = "";
			}
			try {
				// The literal "220" and serverDeviceValue are sent unchanged on every request in
				// this class, so a change to one call should be matched in all the others.
				String resultClub = proxy.getServerBagsAction(actionName, context.getCurrentIdClub(), context.getKeyParamWSUserId(), limit, filter, "220", serverDeviceValue, context.getUserType());

				// A blank body or a missing mapper skips parsing and ends in null below.
				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<BagUser>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<BagUser>>>() {
							});

					// A false status counts as a rejection even when data is present, and the
					// server's message becomes the exception text.
					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						// A true status with no data also yields null, the same as the failure
						// paths.
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				// Jackson's JsonProcessingException is a subclass of IOException, so this handler
				// must stay ahead of the IOException one or it would never be reached. Malformed
				// JSON is only logged and the method falls through to return null, while transport
				// IOExceptions go to the caller.
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				// Any other exception raised inside the try, including unchecked ones from the
				// proxy or the mapper, reaches the caller as TimeOutException and the original
				// cause is dropped. IOException and ServerDataException are caught first so they
				// keep their own type.
				throw new TimeOutException();
			}
		}
		// Null here covers no context, a null or empty body, no mapper and unparseable JSON.
		// Callers cannot tell these apart from a successful call whose data field was null.
		return null;
	}

	/**
	 * startDate is forwarded untouched, and no format is checked here.
	 */
	public List<VacationAppovalRequest> getVacationsRequest(String startDate) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// getMemberInfo(null) runs outside the try, so a failure here propagates as is and is
			// not turned into TimeOutException. The same holds in every method below that reads
			// the member id.
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getLaborApprovalVacations(serverActionGetVacationsApproval, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, startDate, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<VacationAppovalRequest>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<VacationAppovalRequest>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<ClubFilter> getVacationsFilters() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetVacationsApprovalFilter, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubFilter>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubFilter>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}



	/**
	 * The server answers with a list. Only its first element is returned, and an absent or empty
	 * list yields null.
	 */
	public WorkingAidConfig getConfigWorkingAid(String actionName, String idMoudle) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idMoudle, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidConfig>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidConfig>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null && streams.data.size() > 0) {
							return streams.data.get(0);
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * The action name comes from the caller rather than from a field, so one method can serve
	 * several server actions for the same module.
	 */
	public List<WorkingAid> getWorkingAids(String actionName, String idMoudle) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idMoudle, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAid>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAid>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<WorkingAidAppovalRequest> getWorkingAidRequest(String actionName, String idMoudle) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idMoudle, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidAppovalRequest>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidAppovalRequest>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * idBranchOffice is sent between the club id and the user id. This call takes an entity type
	 * where the module-based calls take a module id.
	 */
	public List<WorkingAidRejectType> getWorkingAidRejectTypes(String actionName, String idEntityType, String idBranchOffice) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getWorkAidRejectedTypesUserAction(actionName, idEntityType, context.getCurrentIdClub(), idBranchOffice, context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidRejectType>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidRejectType>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	public List<WorkingAidsMyRequest> getMyWorkingAidsRequest(String actionName, String idMoudle) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserActionModuleID(actionName, idMoudle, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<WorkingAidsMyRequest>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<WorkingAidsMyRequest>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<ClubSecurityCar> getSecurityCars() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetSecurityCars, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubSecurityCar>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubSecurityCar>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * Unlike the configuration calls that unwrap a list, this response's data is read as a single
	 * object.
	 */
	public ClubSecurityMovilityConfig getSecurityVialConfig() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityConfig, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<ClubSecurityMovilityConfig> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<ClubSecurityMovilityConfig>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	/**
	 * carId is sent right after the action name. The response data is one object that is returned
	 * whole, not a list.
	 */
	public ClubSecurityMovilityFormsResponse getSecurityVialForms(String carId) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getFormCarSecurityMovility(serverActionGetSecurityMovility, carId, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<ClubSecurityMovilityFormsResponse> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<ClubSecurityMovilityFormsResponse>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	public List<ClubSecurityHistory> getSecurityHistory() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityHistory, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubSecurityHistory>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubSecurityHistory>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null) {
							return streams.data;
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}


	/**
	 * Only the first configuration in the returned list is used, and an empty or absent list gives
	 * null.
	 */
	public ClubFedegolfConfiguration getConfigFedegolf() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetConfigFedegolf, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubFedegolfConfiguration>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubFedegolfConfiguration>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null && streams.data.size() > 0) {
							return streams.data.get(0);
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}


	/**
	 * This follows the same rule as the other configuration calls: it returns the first list
	 * element or null.
	 */
	public ClubTicketsReservationsConfig getConfigServicesTickets() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String memberId = context.getMemberInfo(null).idMember;
			try {
				String resultClub = proxy.getServerMemberUserAction(serverActionGetConfigServicesTickets, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());

				if (resultClub != null && !TextUtils.isEmpty(resultClub) && null != mMapper) {
					ClubServerResponse<List<ClubTicketsReservationsConfig>> streams = mMapper
							.readValue(resultClub, new TypeReference<ClubServerResponse<List<ClubTicketsReservationsConfig>>>() {
							});

					if (!streams.status) {
						throw new ServerDataException(streams.message);
					} else {
						if (streams.data != null && streams.data.size() > 0) {
							return streams.data.get(0);
						} else {
							return null;
						}
					}
				}
			} catch (JsonProcessingException jsonException) {
				Log.d("json_Error", jsonException.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e1) {
				throw e1;
			} catch (Exception e2) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	


}

package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSCategory;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservationWaitingList;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Sends club, reservation and PQR requests through proxy and unwraps the ClubServerResponse
 * envelope. Each reader returns null when there is no context, no body, no mapper or unparseable
 * JSON, so callers cannot tell these cases apart.
 */
public class ClubServiceClient {

	// Fields
	Context gContext;
	/**
	 * When null, requests are still sent, but no response is parsed and every reader returns null.
	 */
	private ObjectMapper mMapper;
	ClubServiceRestPort proxy;
	/**
	 * This holds the parameter name. The value "220" is written as a literal at every call site,
	 * so changing the version means changing each of them.
	 */
	String serverAppVersion = "AppVersion"; // 220
	String serverDevice = "Dispositivo";
	String serverTypeApp = "TipoApp";
	String serverDeviceValue = "Android";
	String serverErrorResponse = "";

	// Reservation Actions
	String serverActionMemberReservations = "getreservasocio";
	String serverActionmMemberReservationsWaitingList = "getlistaesperareservasocio";
	String serverActionInGroupMemberReservations = "getreservasocioinvitado";

	// PQRs
	String serverActionClubAreas = "getareaclub";
	String serverActionClubEmployeeAreas = "getareaclubfuncionario";
	String serverActionGetPQRTypes = "gettipopqr";
	String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario";
	String serverActionClubPQRServices = "getserviciopqr";
	String serverActionClubEmployeePQRService = "getserviciopqrfuncionario";
	String serverActionClubPQRCategories = "getcategoriapqr";
	String serverActionClubEmployeePQRCategories = "getcategoriapqrfuncionario";

	/*
	 * Reservas asociadas
	 */
	String serverActionAssociatedReservations = "getreservaasociada";

	// / Methods

	// Helper
	// -------------------------------------------------------------------

	private MultiValueMap getPostGeneralUserParams() {
		// Any failure is only logged and the map built so far is returned. It is empty when
		// gContext is null.
		MultiValueMap returnParams = new LinkedMultiValueMap();
		try {

			if (gContext != null) {

				ClubContext tmpContext = ((ClubApplication) gContext
						.getApplicationContext()).getContext();

				String idPersona = tmpContext.getMemberInfo(null).idMember;

				// The general params go in before the member id, so an exception after this point
				// returns a map without the user id.
				returnParams.putAll(getPostGeneralParams());

				returnParams.add(tmpContext.getKeyParamWSUserId(), idPersona);
			}

		} catch (Exception e) {
			Log.d("json_Error", e.toString());
		}
		return returnParams;
	}

	/**
	 * Posts params merged with the current member's id. It returns null when the body is empty,
	 * the mapper is absent or parsing fails. It throws ServerDataException when status is false.
	 */
	public ClubServerResponse sendPostActionUserGeneralparams(
			MultiValueMap params) throws IOException, JsonProcessingException,
			TimeOutException, ServerDataException {
		ClubServerResponse<Object> serverResponse = null;
		try {

			// Map.putAll replaces whole value lists, so a key the caller already set that the user
			// params also carry is overwritten. The caller's map is modified in place.
			params.putAll(getPostGeneralUserParams());

			String json = proxy.setServerPost(params);

			if (TextUtils.isEmpty(json) == false && mMapper != null) {

				serverResponse = mMapper
						.readValue(
								json,
								new TypeReference<ClubServerResponse<Object>>() {
								});

				if (serverResponse.status == false)
					throw new ServerDataException(serverErrorResponse + " "
							+ serverResponse.message);
			}

		} catch (JsonProcessingException e) {
			// JsonProcessingException extends IOException, so this catch has to stay ahead of the
			// IOException one. A body that will not parse is only logged, and the method returns
			// null instead of throwing.
			Log.d("json_Error", e.toString());
		} catch (ServerDataException e) {
			// Rethrown here so the catch-all below does not turn a status reported by the server
			// into a TimeOutException.
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			// Any other exception, including a NullPointerException or ClassCastException from the
			// context lookup, reaches the caller as a TimeOutException, whatever its real cause.
			throw new TimeOutException();
		}
		return serverResponse;
	}

	/**
	 * Adds club, app version, device, user type and language to params before posting. It reads
	 * the passed context rather than gContext and adds no member id.
	 */
	public ClubServerResponse sendPostAction(Context context,
			MultiValueMap params) throws IOException, JsonProcessingException,
			TimeOutException, ServerDataException {

		ClubServerResponse<Object> serverResponse = null;

		try {
			ClubContext tmpContext = ((ClubApplication) context
					.getApplicationContext()).getContext();

			// add appends rather than replaces, so reusing the same map for a second call sends
			// each of these keys twice. The caller's map is changed in place.
			params.add("IDClub", tmpContext.getCurrentIdClub());
			params.add(serverAppVersion, "220");
			params.add(serverDevice, serverDeviceValue);
			params.add(serverTypeApp, tmpContext.getUserType());
			params.add("LANG", tmpContext.getCurrentLocaleLanguage());

			String json = proxy.setServerPost(params);

			if (TextUtils.isEmpty(json) == false && mMapper != null) {

				serverResponse = mMapper
						.readValue(
								json,
								new TypeReference<ClubServerResponse<Object>>() {
								});

				if (serverResponse.status == false)
					throw new ServerDataException(serverErrorResponse + " "
							+ serverResponse.message);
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
		return serverResponse;
	}

	public List<ClubMyEvent> getUserEvents(String actionUserEvents,
			String idUser, String idMember) throws IOException,
			TimeOutException, ServerDataException {
		List<ClubMyEvent> userEvents = null;

		// Returns null without a request when gContext is null. The action name comes from the
		// caller.
		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			try {

				String json = proxy.getServerMemberActionModuleID(actionUserEvents,
						idMember, tmpContext.getCurrentIdClub(),
						idUser,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyEvent>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {
									});

					// A false status throws even when data is present, so no partial list is
					// returned.
					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					userEvents = serverResponse.data;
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

		return userEvents;
	}

	// Reservations
	// --------------------------------------------------------------------

	public List<ClubMyReservationWaitingList> getReservationsWaitingList(
			Activity activity, String idPersona) throws IOException,
			TimeOutException, ServerDataException {
		List<ClubMyReservationWaitingList> reservationsWaitingList = null;

		// A null activity returns null without any request. The context comes from
		// activity.getApplication() rather than gContext.
		if (activity != null) {

			ClubContext tmpContext = ((ClubApplication) activity
					.getApplication()).getContext();

			try {

				String json = proxy.getServerMemberAction(
						serverActionmMemberReservationsWaitingList,
						tmpContext.getCurrentIdClub(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservationWaitingList>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservationWaitingList>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservationsWaitingList = serverResponse.data;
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

		return reservationsWaitingList;
	}

	/*
	 * This method will get currents user reservations
	 */
	public List<ClubMyReservation> getReservations(String reservationId)
			throws IOException, TimeOutException, ServerDataException {

		List<ClubMyReservation> reservations = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			try {

				String idPersona = tmpContext.getMemberInfo(null).idMember;

				// Passes "" where getReservationById passes its isInGroup argument; otherwise the
				// two requests are the same.
				String json = proxy.getServerMemberActionIdReservationIDConsult(
						serverActionMemberReservations,
						tmpContext.getCurrentIdClub(), reservationId,
						idPersona, "",
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservations = serverResponse.data;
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

		return reservations;
	}

	public List<ClubMyReservation> getReservationsInGroup(Activity activity,
			String idPersona) throws IOException, TimeOutException,
			ServerDataException {

		List<ClubMyReservation> reservationsInGroup = null;

		// A null activity returns null without any request, as in getReservationsWaitingList.
		if (activity != null) {

			ClubContext tmpContext = ((ClubApplication) activity
					.getApplication()).getContext();

			try {

				String json = proxy.getServerMemberAction(
						serverActionInGroupMemberReservations,
						tmpContext.getCurrentIdClub(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservationsInGroup = serverResponse.data;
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

		return reservationsInGroup;
	}

	public List<ClubMyReservation> getReservationById(String reservationId,
			String isInGroup) throws IOException, TimeOutException,
			ServerDataException {

		List<ClubMyReservation> reservations = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();
			try {
				// The member id always comes from the context, not from the caller.
				String idPersona = tmpContext.getMemberInfo(null).idMember;
				String json = proxy.getServerMemberActionIdReservationIDConsult(
						serverActionMemberReservations,
						tmpContext.getCurrentIdClub(), reservationId,
						idPersona, isInGroup,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservations = serverResponse.data;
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

		return reservations;
	}

	/*
	 * Get asociated reservations
	 */
	public List<ClubMyReservation> getAssociatedReservations(
			String reservationId, String offerId, String date)
			throws IOException, TimeOutException, ServerDataException {

		List<ClubMyReservation> reservations = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();
			try {
				String idPersona = tmpContext.getMemberInfo(null).idMember;
				// Sends date, offerId and reservationId together with the member id read from the
				// context.
				String json = proxy.getServerServiceAssociateReservationsAction(
						serverActionAssociatedReservations,
						tmpContext.getCurrentIdClub(), date, offerId,
						reservationId, idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubMyReservation>> serverResponse = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
									});

					if (serverResponse.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ serverResponse.message);
					reservations = serverResponse.data;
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

		return reservations;
	}

	// PQRS
	// ----------------------------------------------------------------

	public List<ClubPQRSType> getPQRsTypes() throws IOException,
			TimeOutException, ServerDataException {
		List<ClubPQRSType> pqrTypes = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Read outside the try block, so a failure in this lookup propagates unchanged instead
			// of becoming a TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String actionPQRTypes = serverActionGetPQRTypes;

				// Employee users get the employee variant of the action. A null user type fails
				// here and ends as a TimeOutException.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					actionPQRTypes = serverActionGetPQREmployeeTypes;
				}

				String json = proxy.getServerMemberUserAction(actionPQRTypes,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQRSType>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrTypes = response.data;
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

		return pqrTypes;
	}

	public List<ClubPQR> getPQRs(String idPersona, String pqrAction)
			throws IOException, TimeOutException, ServerDataException {
		List<ClubPQR> myPQRs = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			try {

				// The action comes from the caller, so the employee switch used by the other PQR
				// lookups is not applied here.
				String json = proxy.getServerMemberUserAction(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQR>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					myPQRs = response.data;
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

		return myPQRs;
	}

	public ClubPQR getPQRById(Activity activity, String pqrId, String pqrNumber,
			String actionUserReservationsAction) throws IOException,
			TimeOutException, ServerDataException {
		ClubPQR myPQR = null;

		// A null activity returns null without any request.
		if (activity != null) {
			ClubContext tmpContext = ((ClubApplication) activity
					.getApplication()).getContext();

			try {
				String json = proxy.getServerPQRAction(
						actionUserReservationsAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), pqrId, pqrNumber,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQR>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					// Only the first entry is kept. An empty or absent data list fails here and
					// reaches the caller as a TimeOutException through the catch-all.
					myPQR = response.data.get(0);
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

		return myPQR;

	}

	public List<ClubArea> getClubAreas() throws IOException,
			TimeOutException, ServerDataException {
		List<ClubArea> pqrAreas = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Outside the try block, as in getPQRsTypes, so a failure here is not converted to
			// TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String pqrAction = serverActionClubAreas;

				// Same employee switch as getPQRsTypes.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					pqrAction = serverActionClubEmployeeAreas;
				}

				String json = proxy.getServerMemberUserAction(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubArea>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubArea>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrAreas = response.data;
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

		return pqrAreas;
	}

	public List<ClubPQRService> getClubPQRServices() throws IOException,
			TimeOutException, ServerDataException {
		List<ClubPQRService> pqrServices = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Outside the try block; a failure here is not converted to TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String pqrAction = serverActionClubPQRServices;

				// Same employee switch as getPQRsTypes.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					pqrAction = serverActionClubEmployeePQRService;
				}
				String json = proxy.getServerMemberUserAction(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType());

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQRService>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQRService>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrServices = response.data;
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

		return pqrServices;
	}


	public List<ClubPQRSCategory> getClubPQRCategories(String idClubPQRTipo) throws IOException,
			TimeOutException, ServerDataException {
		List<ClubPQRSCategory> pqrCategories = null;

		if (gContext != null) {
			ClubContext tmpContext = ((ClubApplication) gContext
					.getApplicationContext()).getContext();

			// Outside the try block; a failure here is not converted to TimeOutException.
			String idPersona = tmpContext.getMemberInfo(null).idMember;

			try {
				String pqrAction = serverActionClubPQRCategories;

				// Same employee switch as getPQRsTypes.
				if (tmpContext.getUserType().equalsIgnoreCase("Empleado")) {
					pqrAction = serverActionClubEmployeePQRCategories;
				}

				// Same request as getClubPQRServices, with idClubPQRTipo passed as an extra
				// argument.
				String json = proxy.getServerActionIDType(pqrAction,
						tmpContext.getCurrentIdClub(),
						tmpContext.getKeyParamWSUserId(), idPersona,
						"220",
						serverDeviceValue, tmpContext.getUserType(),
						idClubPQRTipo);

				if (json != null && TextUtils.isEmpty(json) == false
						&& mMapper != null) {
					ClubServerResponse<List<ClubPQRSCategory>> response = mMapper
							.readValue(
									json,
									new TypeReference<ClubServerResponse<List<ClubPQRSCategory>>>() {
									});

					if (response.status == false)
						throw new ServerDataException(serverErrorResponse + " "
								+ response.message);
					pqrCategories = response.data;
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

		return pqrCategories;
	}

	/**
	 * This is an inner, non-static class. It can only be created with an enclosing
	 * ClubServiceClient instance, which the methods here supply implicitly.
	 */
	public class TimeOutException extends Exception {
	}

}

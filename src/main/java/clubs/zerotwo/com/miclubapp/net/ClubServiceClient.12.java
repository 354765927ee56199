package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeCategory;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeConfig;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeGroup;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeHistory;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.CandidateConfig;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.ClubCandidate;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.pasalapagina.PasalapaginaInfo;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayPaGoConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResTurnType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCharacteristics;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineConfiguration;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club web service: each method sends one named action through proxy with the
 * current club, the WS user key and the device value, then reads the JSON reply as a
 * ClubServerResponse whose status, message and data fields decide the outcome.
 */
public class ClubServiceClient {
	ClubServiceRestPort proxy;
	private ObjectMapper mMapper;
	Context gContext;
	/**
	 * Sent in every request as the device parameter.
	 */
	String serverDeviceValue = "Android";
	String serverErrorResponse = "";
	String serverErrorData = "";
	/**
	 * Action names sent as the first argument of each proxy call; the server picks the operation
	 * from this value.
	 */
	String serverActionGetMovilityHistory = "getmovilidadhistorial";
	String serverGetAknowledge = "getconfiguracionreconocimiento";
	String serverGetCategoryAknowledge = "getcategoriareconocimiento";
	String serverGetAknowledgeGroup = "getgruporeconocimiento";
	String serverActionAcknowledgeHistory = "getreconocimientoenviado";
	String serverActionGetReservationsTurnTypes = "gettiporeserva";
	String serverActionGetDiagnosicHistory = "getmisdiagnosticos";
	String serverActionGetPasalapaginaInfo = "getconfiguracionpasalapagina";
	String servergetActionServicesReservation = "getserviciosadicionales";
	String serverActionGetPaGoConfig = "getconfiguracionpago";
	String serverActionCandidatesConfig = "getconfiguracionpostulados";
	String serverActionGetCandidates = "getpostulados";
	String serverActionGetContactsRegisterHistory = "getmisregistroscontactos";
	String serverActionGetConfigVaccine = "getconfiguracionvacunacionv2";



	/**
	 * Returns null when gContext is null, the reply is empty, mMapper is null or the JSON cannot
	 * be parsed. A false status raises ServerDataException with the server message.
	 */
	public List<MovilityHistory> getMovilityHistory(String dateFrom, String dateTo, String movilityType) throws IOException, TimeOutException, ServerDataException{
		List<MovilityHistory> wiList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// Read before the try, so an exception from the member lookup reaches the caller as it
			// is instead of becoming a TimeOutException.
			String idMember = context.getMemberInfo(null).idMember;
			try{

				String responseData = proxy.getHistoryMovility(serverActionGetMovilityHistory,movilityType,dateFrom,dateTo,context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember ,"220" ,serverDeviceValue, context.getUserType());
					if (responseData != null && !TextUtils.isEmpty(responseData)){
						if (mMapper != null){
							ClubServerResponse<List<MovilityHistory>> res =
									mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<MovilityHistory>>>(){});

							if (!res.status){
								//the service answers with a response error
								throw new ServerDataException(res.message);
							}

							// With status true the list is returned as sent, so it may be null.
							return res.data;
						}
					}


			} catch (JsonProcessingException e) {
				// Jackson's JsonProcessingException is a subclass of IOException, so this catch
				// must stay above the IOException one or it could never be reached. A parse
				// failure is only logged, and the method returns null.
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				// Caught ahead of the general Exception so the server message reaches the caller
				// unchanged.
				throw e;
			} catch (Exception e){
				// Any other exception, including runtime ones, is reported as a TimeOutException.
				throw new TimeOutException();
			}
		}

		return wiList;

	}


	/**
	 * The reply carries a list, but only its first element is used. A false status, or a null or
	 * empty list, raises ServerDataException.
	 */
	public ClubAcknowledgeConfig getAcknowledge(String idAcknowledge) throws IOException, TimeOutException, ServerDataException{
		ClubAcknowledgeConfig acK = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{

				String responseData = proxy.getServerMemberUserAction(serverGetAknowledge, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAcknowledge, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeConfig>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeConfig>>>(){});

						// An empty list counts as an error here, so a non-null return always holds
						// a config.
						if (!res.status || res.data == null || res.data.size() <= 0){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						acK = res.data.get(0);
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return acK;

	}

	/**
	 * Returns the category list for the given acknowledgement and category; a false status or null
	 * data raises ServerDataException, while an empty list is returned as is.
	 */
	public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String idAcknowledge, String idCategory) throws IOException, TimeOutException, ServerDataException{
		List<ClubAcknowledgeCategory> categoriesList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{

				String responseData = proxy.getServerMemberAknowledgeAction(serverGetCategoryAknowledge, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAcknowledge, idCategory, "220", serverDeviceValue,  context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeCategory>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeCategory>>>(){});

						if (!res.status || res.data == null){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						categoriesList = res.data;

					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return categoriesList;

	}

	/**
	 * Returns the groups for the current member and the given acknowledgement; null data counts as
	 * a server error.
	 */
	public List<ClubAcknowledgeGroup> getAcknowledgeGroups(String idAcknowledge) throws IOException, TimeOutException, ServerDataException{
		List<ClubAcknowledgeGroup> groupsList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{
				// Read inside the try, so a failure of the member lookup is reported as a
				// TimeOutException.
				String idMember = context.getMemberInfo(null).idMember;
				String responseData = proxy.getServerMemberUserActionTag(serverGetAknowledgeGroup, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, idAcknowledge, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeGroup>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeGroup>>>(){});

						if (!res.status || res.data == null){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						groupsList = res.data;

					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return groupsList;

	}


	/**
	 * Returns the history list for the given acknowledgement; null data counts as a server error.
	 */
	public List<ClubAcknowledgeHistory> getAcknowledgeHistory(String idAcknowledge) throws IOException, TimeOutException, ServerDataException{
		List<ClubAcknowledgeHistory> historyList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String responseData = proxy.getServerMemberUserAction(serverActionAcknowledgeHistory, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idAcknowledge , "220" , serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubAcknowledgeHistory>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubAcknowledgeHistory>>>(){});

						if (!res.status || res.data == null){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						historyList = res.data;
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return historyList;

	}

	/**
	 * Returns the turn types for the service, member and date; only a false status is treated as
	 * an error.
	 */
	public List<ClubResTurnType> getReservationsTurn(String serviceCode, String serviceReturnType, String reservationDType, String dateFrom) throws IOException, TimeOutException, ServerDataException {
		List<ClubResTurnType> turnsList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String idMember = context.getMemberInfo(null).idMember;
				String responseData = proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes, context.getCurrentIdClub(), dateFrom , context.getKeyParamWSUserId() ,serviceCode, idMember , serviceReturnType , reservationDType , "220" , serverDeviceValue, context.getUserType() );
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubResTurnType>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubResTurnType>>>(){});

						// Data is not checked, so a successful reply without data returns null.
						if (!res.status ){
							//the service answers with a response error
							throw new ServerDataException(res.message);
						}
						turnsList = res.data;
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return turnsList;

	}

	/**
	 * Returns nothing: on success the list is stored through context.writeDiagnosic. If no request
	 * is made or the reply is empty or unparsable, nothing is stored.
	 */
	public void getDiagnosicHistory(String memberId) throws IOException, TimeOutException, ServerDataException {
		if (gContext == null) return;
		ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
		try{

			String idClub = context.getCurrentIdClub();
			String responseData = proxy.getServerMemberUserAction (serverActionGetDiagnosicHistory, idClub,  context.getKeyParamWSUserId(),memberId, "220", serverDeviceValue, context.getUserType());
			// TextUtils.isEmpty is also true for null, so one check covers both.
			if (!TextUtils.isEmpty(responseData) && mMapper != null){
				ClubServerResponse<List<ClubHistoryDiagnosic>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubHistoryDiagnosic>>>(){});
				if (!res.status)
					throw new ServerDataException(res.message);
				if (res.data == null)
					throw new ServerDataException(serverErrorData);
				// Reached only after both checks, so the stored list is never null.
				context.writeDiagnosic(res.data);
			}

		} catch (JsonProcessingException e) {
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}


	}

	/**
	 * Returns the first config entry. A null gContext, an empty reply, a null mapper or a parse
	 * failure give null. A null or empty list with status true counts as a server error.
	 */
	public PayPaGoConfig getPGConfig() throws IOException, TimeOutException, ServerDataException {
		if (gContext == null) return null;
		ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
		String idMember = context.getMemberInfo(null).idMember;
		try{

			String idClub = context.getCurrentIdClub();
			String responseData = proxy.getServerMemberUserAction (serverActionGetPaGoConfig, idClub , context.getKeyParamWSUserId(),idMember,"220", serverDeviceValue, context.getUserType());
			if (!TextUtils.isEmpty(responseData) && mMapper != null){
				ClubServerResponse<List<PayPaGoConfig>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<PayPaGoConfig>>>(){});
				if (!res.status){
					throw new ServerDataException(res.message);
				}
				// Checked before get(0) so an empty list cannot raise IndexOutOfBoundsException.
				if (res.data == null || res.data.size() == 0) throw new ServerDataException(serverErrorData);
				return res.data.get(0);

			}

		} catch (JsonProcessingException e) {
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}
		return null;


	}

	/**
	 * Returns the first entry of data when the list holds one, otherwise null. This method does
	 * not declare ServerDataException.
	 */
	public PasalapaginaInfo getPasalapaginaIngo(String memberId) throws IOException, TimeOutException{
		PasalapaginaInfo pp = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

			try{

				String idClub = context.getCurrentIdClub();
				String responseData = proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo, idClub , context.getKeyParamWSUserId(),memberId,"220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<PasalapaginaInfo>> res =
								mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<PasalapaginaInfo>>>(){});

						if (res.data != null && res.data.size() > 0){
							pp = res.data.get(0);
						}
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return pp;

	}

	/**
	 * Sends the service parameters, icon URL, WS user key and member id in the order proxy
	 * expects, and returns the characteristics list. A false status or null data raises
	 * ServerDataException.
	 */
	public List<ServiceCharacteristics> getCharacteristicsServiceReservation(String serviceparam, String idParam, String idParamType, String serviceParamCode, String reservationDType, String urlIcon)throws IOException, TimeOutException, ServerDataException{
		List<ServiceCharacteristics> chList = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{

				String idMember = context.getMemberInfo(null).idMember;
				String responseData = proxy.getServiceElementActionIDConsult(servergetActionServicesReservation, context.getCurrentIdClub(), reservationDType, serviceparam, idParam ,idParamType, urlIcon, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), serviceParamCode,  idMember);
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ServiceCharacteristics>> res = mMapper.readValue(
								responseData,
								new TypeReference<ClubServerResponse<List<ServiceCharacteristics>>>(){}
						);

						if (!res.status){
							//the service answers with a response error
							throw new ServerDataException(serverErrorResponse  + " " + res.message);
						}
						// An empty list is accepted; only null data is an error.
						if (res.data != null){
							chList = res.data;
						}else throw new ServerDataException(serverErrorResponse  + " " + res.message);
					}
				}


			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}

		return chList;

	}

	/**
	 * Returns the first candidate config, or null when the list is null or empty; only a false
	 * status raises ServerDataException.
	 */
	public CandidateConfig getCandidatesConfig() throws IOException, TimeOutException, ServerDataException{
		CandidateConfig candidateConfig = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String idMember = context.getMemberInfo(null).idMember;
			try{

				String responseData = proxy.getServerMemberUserAction(serverActionCandidatesConfig, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<CandidateConfig>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<CandidateConfig>>>(){});
						if (!res.status){
							throw new ServerDataException(serverErrorResponse  + " " + res.message);
						}
						// Unlike getAcknowledge, an empty list is not an error here; the caller
						// gets null.
						if (res.data != null && res.data.size() > 0){
							candidateConfig = res.data.get(0);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}
		return candidateConfig;
	}

	/**
	 * Returns the candidates list for the given id; a false status or null data raises
	 * ServerDataException.
	 */
	public List<ClubCandidate> getCandidates(String idCandidate) throws IOException, TimeOutException, ServerDataException{
		List<ClubCandidate> candidates = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String responseData = proxy.getServerMemberUserAction(serverActionGetCandidates, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idCandidate, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubCandidate>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubCandidate>>>(){});
						if (!res.status || res.data == null){
							throw new ServerDataException(res.message);
						}
						candidates = res.data;
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}
		return candidates;
	}

	/**
	 * Stores the contact register history through context.writeContactsRegister instead of
	 * returning it. Nothing is written if no request is made or the reply is empty or unparsable.
	 */
	public void getContactsRegisterHistory(String memberId) throws IOException, TimeOutException, ServerDataException {
		if (gContext == null) return;
		ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
		try{

			String idClub = context.getCurrentIdClub();
			String responseData = proxy.getServerMemberUserAction(serverActionGetContactsRegisterHistory, idClub, context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());
			if (!TextUtils.isEmpty(responseData) && mMapper != null){
				ClubServerResponse<List<ClubHistoryContactRegister>> res = mMapper.readValue(responseData, new TypeReference< ClubServerResponse<List<ClubHistoryContactRegister>>>(){});
				if (!res.status)
					throw new ServerDataException(res.message);
				if (res.data == null)
					throw new ServerDataException(serverErrorData);
				// Reached only after status and data are checked, so the stored list is never
				// null.
				context.writeContactsRegister(res.data);
			}

		} catch (JsonProcessingException e) {
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}


	}


	/**
	 * Returns the first vaccine configuration entry, or null when there is none. Only a false
	 * status raises ServerDataException.
	 */
	public ClubVaccineConfiguration getConfigVaccine(String memberId) throws IOException, TimeOutException, ServerDataException {
		ClubVaccineConfiguration vaccineConfig = null;
		if (gContext != null){
			ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
			try{
				String responseData = proxy.getServerMemberUserAction(serverActionGetConfigVaccine, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberId, "220", serverDeviceValue, context.getUserType());
				if (responseData != null && !TextUtils.isEmpty(responseData)){
					if (mMapper != null){
						ClubServerResponse<List<ClubVaccineConfiguration>> res = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubVaccineConfiguration>>>(){});
						if (!res.status){
							throw new ServerDataException(res.message);
						}
						// Guarded so that get(0) is only called on a non-empty list.
						if (res.data != null && res.data.size() > 0)
							vaccineConfig = res.data.get(0);
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			} catch (Exception e){
				throw new TimeOutException();
			}
		}
		return vaccineConfig;

	}

	/**
	 * Non-static inner class: it can be created inside these instance methods, but code outside
	 * needs an enclosing instance, as in client.new TimeOutException().
	 */
	public class TimeOutException extends Exception{

	}
}

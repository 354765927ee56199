package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client over the proxy. Each call adds the current club id, the web-service user key, the device
 * value and the user type from ClubContext, then maps the JSON reply into ClubServerResponse.
 * Methods return null rather than throwing when their context or activity is null, when the reply
 * is null or empty, when the mapper is null, or when the JSON cannot be mapped.
 */
public class ClubServiceClient
{

	/**
	 * Non-static inner class, so it can only be created through a ClubServiceClient instance. It
	 * carries no message and no cause.
	 */
	public class TimeOutException extends Exception{}

	ClubServiceRestPort proxy;
	private ObjectMapper mMapper;

	// Valores generales para las peticiones.
    String serverDeviceValue ="Android";
	Context gContext;

	//------- Valores para los servicios de reservaciones ------
	String serverActionServices = "getservicios";
	String serverActionElementsService = "getelementos";
	String serverActionDatesService = "getfechasdisponiblesservicio";

	/**
	 * Prefix for every ServerDataException message built here. While it is empty, those messages
	 * start with a space.
	 */
	String serverErrorResponse = "";

	//---------- Valores para los servicios de directorio --------------
	String serverActionGuestMember = "getinvitado";
	String serverActionPreviousGuestMember = "getmisinvitados";

	String serverActionGetFilterTextElements = "getfiltroelementoportexto";
	String serverActionGetFilterListElements = "getfiltroelementoporboton";

	
	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** I. RESTAURANTES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/
	public List<ClubRestaurant> getRestaurants(String moduleID, String userID, String idMemberEmployee)throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			// The cast and the context lookup sit outside the try, so a failure here propagates
			// unchanged instead of becoming TimeOutException.
			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.getServerMemberUserActionModuleID(moduleID, idMemberEmployee,
						memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(), userID,
						"220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubRestaurant>>> typeRef = new TypeReference<ClubServerResponse<List<ClubRestaurant>>>() {};
						ClubServerResponse<List<ClubRestaurant>> response = mMapper.readValue(jsonResponse, typeRef);

						// A false status throws. A true status with null data still returns null
						// to the caller.
						if(!response.status)
						{
							// serverErrorResponse is empty, so a server message "abc" becomes "
							// abc", and a null message becomes " null".
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				// JsonProcessingException is a subclass of IOException, so this catch has to stay
				// ahead of the IOException one. A mapping failure is only logged, and the method
				// falls through to return null.
				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				// Rethrown as is so that the catch-all below does not turn a server-reported
				// failure into a TimeOutException.
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				// Every other exception, runtime ones from the proxy or the mapper included, is
				// reported as TimeOutException. The original exception is dropped, not kept as the
				// cause.
				throw new TimeOutException();
			}

		}
		return null;
	}

	/**
	 * Same endpoint and arguments as getRestaurants, mapped to a single EventConfig instead of a
	 * list.
	 */
	public EventConfig getEventConfig(String moduleId, String userID, String idMemberEmployee) throws TimeOutException, IOException, ServerDataException 
	{

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.getServerMemberUserActionModuleID(moduleId, idMemberEmployee,
						memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(), userID,
						"220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<EventConfig>> typeRef = new TypeReference<ClubServerResponse<EventConfig>>() {};
						ClubServerResponse<EventConfig> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							// Null data falls through to the final return null, so callers see the
							// same result as for an empty reply.
							if (response.data != null)
								return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}
			catch(ServerDataException e)
			{
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;


	}


	public List<ClubEvents> getEvents(String moduleID, String userID, String registerId, 
			String dateFrom, String dateTo,String moduleIdServer)throws IOException,TimeOutException, ServerDataException 
	{

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				// The literal "SECTION_USER_ID" is sent as an empty register id. Any other value,
				// null included, is passed through unchanged.
				if(!TextUtils.isEmpty(registerId) && registerId.equals("SECTION_USER_ID"))
				{
					registerId = "";
				}

				// A null end date is sent as an empty string. dateFrom gets no such default and is
				// passed as given.
				if(dateTo==null)
					dateTo = "";

				// Both moduleID and moduleIdServer are sent, in that order.
				jsonResponse = proxy.getServerEventSectionDateFilterAction(moduleID, moduleIdServer,
						memInfo.getCurrentIdClub(),memInfo.getKeyParamWSUserId(),
						userID, registerId, "220", serverDeviceValue,
						memInfo.getUserType(), dateFrom, dateTo);

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubEvents>>> typeRef = new TypeReference<ClubServerResponse<List<ClubEvents>>>() {};
						ClubServerResponse<List<ClubEvents>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}

	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** I. FIN RESTAURANTES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/



	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** II. GALERIAS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/
	public List<ClubGallery> getGalleries(String moduleID, String idMemberEmployeeEmployee, String userType,
			String registerID)throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				if(!TextUtils.isEmpty(registerID) && registerID.equals("SECTION_USER_ID"))
				{
					registerID = "";
				}

				String id_aManager = moduleID;
				// For user type "Empleado", in any case, the employee id replaces the module id as
				// the first argument. A null user type throws here and surfaces as
				// TimeOutException.
				if(memInfo.getUserType().equalsIgnoreCase("Empleado"))
				{
					id_aManager = idMemberEmployeeEmployee;
				}

				// Both the userType argument and the context's user type are sent.
				jsonResponse = proxy.getServerSectionAction(id_aManager, memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(),
						userType, registerID, "220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubGallery>>> typeRef =new TypeReference<ClubServerResponse<List<ClubGallery>>>() {};
						ClubServerResponse<List<ClubGallery>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}

					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				throw e;
			}

			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}		

		}
		return null;

	}	
	/*---------------------------------------------------------------------------------------------*/
	/** **************************************** II. FIN GALERIAS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	


	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** DIRECTORIO ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	public List<ClubContact> getContacts(String idMemberEmployee, String agentIdServer, String query, String filter, String moduleId) throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";
			try
			{
                // The proxy takes filter before query, the reverse of this method's parameter
                // order.
                jsonResponse = proxy.getServerSectionActionWithQueryModuleId(idMemberEmployee, moduleId, agentIdServer,
						memInfo.getCurrentIdClub(),memInfo.getKeyParamWSUserId(),
						filter, query, "220", serverDeviceValue,
						memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubContact>>> typeRef = new TypeReference<ClubServerResponse<List<ClubContact>>>() {};
						ClubServerResponse<List<ClubContact>> response = mMapper.readValue(jsonResponse, typeRef);                     
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}

				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();

			}
		}
		return null;

	}


	public List<ClubGuestMember> getMemberGuests(Activity callerActivity, String idMemberEmployee) throws IOException,TimeOutException, ServerDataException {

		if(callerActivity!=null){

			// Resolved through the caller activity's application rather than gContext, so this
			// runs whether or not gContext is set. A null activity returns null without calling
			// the server.
			ClubContext memInfo = ((ClubApplication)callerActivity.getApplication()).getContext();
			String jsonResponse = "";
			try
			{
				jsonResponse = proxy.getServerMemberAction(serverActionGuestMember, memInfo.getCurrentIdClub(), idMemberEmployee, "220", 
						serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubGuestMember>>> typeRef = new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {};
						ClubServerResponse<List<ClubGuestMember>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}
			catch(ServerDataException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}


	public List<ClubGuestMember> getPreviousGuestMember(Activity callerActivity, String idMemberEmployee,String idMember) throws IOException,TimeOutException, ServerDataException {

		if(callerActivity!=null){

			ClubContext memInfo = ((ClubApplication)callerActivity.getApplication()).getContext();
			String jsonResponse = "";
			try
			{
				// idMember goes ahead of the action name here, unlike the getServerMemberAction
				// call in getMemberGuests.
				jsonResponse = proxy.getServerPreviousV1MemberAction(idMember, serverActionPreviousGuestMember, memInfo.getCurrentIdClub(), idMemberEmployee, "220", 
						serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubGuestMember>>> typeRef = new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {};
						ClubServerResponse<List<ClubGuestMember>> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}
			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}


	/**
	 * Returns the whole response rather than its data, so callers can read status and message. A
	 * false status throws ServerDataException instead.
	 */
	public ClubServerResponse cancelGuestInvitation(String idMemberEmployee, String guestIdMember, String idInvi)throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.cancelGuestInvitationAction(idInvi,memInfo.getCurrentIdClub(),
						idMemberEmployee, guestIdMember, "220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse> typeRef =new TypeReference<ClubServerResponse>() {};
						ClubServerResponse response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response;
						}
						
					}
				}
			}

			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}

	/**
	 * Same shape as cancelGuestInvitation, but resolved through the caller activity. A null
	 * activity returns null without calling the server.
	 */
	public ClubServerResponse cancelAutorization(Activity callerActivity, String idMemberEmployee, String idMember,String ordAut) throws IOException,TimeOutException, ServerDataException  {

		if(callerActivity!=null)
		{
			ClubContext memInfo = ((ClubApplication)callerActivity.getApplication()).getContext();
			String jsonResponse = "";

			try
			{
				jsonResponse = proxy.cancelAutorizationAction(ordAut,memInfo.getCurrentIdClub(),
						idMemberEmployee, idMember, "220", serverDeviceValue, memInfo.getUserType());

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse> typeRef =new TypeReference<ClubServerResponse>() {};
						ClubServerResponse response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response;
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}

		}
		return null;

	}


	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** MIS ELEMENTOS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	public List<ClubResService> getServices(String moduleID, String aManager) throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// Read before the try, so a failure in getting the member info is not converted to
			// TimeOutException.
			String idMember = memInfo.getMemberInfo(null).idMember;
			String jsonResponse = "";

			try{

				jsonResponse = proxy.getReservationsUserAction(serverActionServices, memInfo.getCurrentIdClub(), moduleID,
						aManager, memInfo.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, memInfo.getUserType());
				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResService>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResService>>>() {};
						ClubServerResponse<List<ClubResService>> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
			
		}
		return null;
	}



	public List<ClubFile> getTypeDocuments(String moduleID, String userID, String userType, String moduleIdDocuments) throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try{

				// The userType argument goes first and the context's user type last; both are
				// sent.
				jsonResponse = proxy.getServerMemberUserSubModuleAction(userType, memInfo.getCurrentIdClub(), memInfo.getKeyParamWSUserId(), moduleID,
						userID, moduleIdDocuments, "220", serverDeviceValue, memInfo.getUserType());
				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubFile>>> typeRef = new TypeReference<ClubServerResponse<List<ClubFile>>>() {};
						ClubServerResponse<List<ClubFile>> response = mMapper.readValue(jsonResponse, typeRef);
						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							return response.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
			
		}
		return null;
	}


	

	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** RESERVACIONES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/

	public List<ClubResElement> getElements(String serviceId, String idMemberEmployee)
			throws IOException,TimeOutException, ServerDataException
	{
		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			// As in getServices, this lookup sits outside the try and is not converted to
			// TimeOutException.
			String idMemberClub = memInfo.getMemberInfo(null).idMember;

			try{

                // Here "response" is the raw JSON string; the mapped reply is resElements.
                String response = proxy.getServerServiceAction(serverActionElementsService, memInfo.getCurrentIdClub(),
                        memInfo.getKeyParamWSUserId(), idMemberClub, idMemberEmployee, serviceId, "220",
                        serverDeviceValue, memInfo.getUserType());

				if(response!=null && !TextUtils.isEmpty(response))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResElement>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResElement>>>() {};
						ClubServerResponse<List<ClubResElement>> resElements = mMapper.readValue(response, typeRef);

						if(!resElements.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+resElements.message);
						}
						else
						{
							return resElements.data;
						}
						
					}
				}
			}
			catch (JsonProcessingException e)
			{
				Log.d("json_Error",e.toString());
			}

			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
		}
		return null;
	}


	/**
	 * Unlike the list getters, a successful reply with null data throws ServerDataException, so a
	 * non-null return always carries data. The clubId argument and the context's current club id
	 * are both sent.
	 */
	public ClubServerResponse<List<ClubResService>> getDates(String elementId, String moduleId, String userId,
															 String idEmp, ClubResFilterElementDate filterElement, String year, String clubId)
			throws IOException,TimeOutException, ServerDataException {

		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

			try{

				// A null filterElement sends empty strings for both the filter id and the search
				// type.
				jsonResponse = proxy.getServerDateServiceAction(serverActionDatesService, clubId, moduleId, memInfo.getCurrentIdClub(),
						year, elementId, userId, "220", serverDeviceValue, memInfo.getUserType(),
						memInfo.getKeyParamWSUserId(), idEmp, filterElement==null? "" : filterElement.id, filterElement==null? "" : filterElement.typeSearch);

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResService>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResService>>>() {};
						ClubServerResponse<List<ClubResService>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							if(response.data !=null)
								return response;
							else
							{
								throw new ServerDataException(serverErrorResponse+" "+response.message);
							}
						}
					}
				}
			}
			catch (JsonProcessingException e)
			{

				Log.d("json_Error",e.toString());

			}
			catch(ServerDataException e)
			{
				throw e;
			}
			
			catch (IOException e)
			{
				throw e;
			}
			
			catch (Exception e)
			{
				throw new TimeOutException();
			}
			
			
		}
		return null;
	}


	/**
	 * Shared by the text and list variants, which differ only in the action name and, for the list
	 * variant, an empty user id. As in getDates, null data on a successful reply throws
	 * ServerDataException.
	 */
	private ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesReservation(String ownerActionOption,String serideService,
	                                                                    String idElement, String userId, String aManager)
			throws IOException, TimeOutException, ServerDataException
	{
		if(gContext!=null){

			ClubContext memInfo = ((ClubApplication)gContext.getApplicationContext()).getContext();
			String jsonResponse = "";

            try {
                // aManager is passed before serideService, the reverse of this method's parameter
                // order. The public wrappers pass their clubId as aManager.
                jsonResponse = proxy.getFilterElementInDatesReservation(ownerActionOption, memInfo.getCurrentIdClub(),
                        aManager, serideService, userId, "220", serverDeviceValue, memInfo.getUserType(),
                        memInfo.getKeyParamWSUserId(), idElement);

				if(jsonResponse!=null && !TextUtils.isEmpty(jsonResponse))
				{
					if(mMapper!=null)
					{
						TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>>() {};
						ClubServerResponse<List<ClubResFilterElementDate>> response = mMapper.readValue(jsonResponse, typeRef);

						if(!response.status)
						{
							throw new ServerDataException(serverErrorResponse+" "+response.message);
						}
						else
						{
							if(response.data !=null)
								return response;
							else
							{
								throw new ServerDataException(serverErrorResponse+" "+response.message);
							}
						}
					}
				}
            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch(ServerDataException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new TimeOutException();
            }
		}
		return null;
	}

	public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByTextReservation(String serviceId,
	                                                                                                   String idElement,
	                                                                                                   String userId,
	                                                                                                   String clubId)
			throws IOException,TimeOutException, ServerDataException
	{
		// serviceId becomes serideService and clubId becomes aManager in the shared method.
		return getFilterElementInDatesReservation(serverActionGetFilterTextElements, serviceId,
				idElement, userId, clubId);
	}

	public ClubServerResponse<List<ClubResFilterElementDate>>getFilterElementInDatesByListReservation(String serviceId,
	                                                                                                  String idElement,
	                                                                                                  String clubId)
			throws IOException,TimeOutException, ServerDataException
	{
		// The list variant always sends an empty user id.
		return getFilterElementInDatesReservation(serverActionGetFilterListElements, serviceId,
				idElement, "", clubId);
	}

	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** FIN RESERVACIONES  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/


	/* ---------------------------------------------------------------------------------------------*/
	/** **************************************** FIN MIS ELEMENTOS  ******************************************/
	/* ---------------------------------------------------------------------------------------------*/
}

package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelConfig;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelDate;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelGuess;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelMemReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResType;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.HotelOnlyDay;
import clubs.zerotwo.com.miclubapp.wrappers.notifications.ClubNotification;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolAuth;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudent;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudentResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Wrapper over ClubServiceRestPort that adds the club, device and user-type parameters to each
 * call and unwraps the ClubServerResponse envelope. All methods share one contract. They return
 * null when there is no context, the body is empty or mMapper is null. A false status becomes
 * ServerDataException, and a JSON parse error is logged and yields null. Other IOExceptions pass
 * through, and any other exception inside the try becomes TimeOutException.
 */
public class ClubServiceClient {
    /**
     * When this is null, every call still reaches the server but returns null, because the body is
     * never parsed.
     */
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    /**
     * Used by the methods that take no Activity. When it is null they return null without
     * contacting the server.
     */
    Context gContext;
    /**
     * Form-field keys used only by the POST methods, which append them to the caller's map
     * together with IDClub and LANG.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    /**
     * Sent as the device argument on every request, GET and POST alike.
     */
    String serverDeviceValue = "Android";
    /**
     * Put in front of most ServerDataException messages, followed by a space and response.message.
     */
    String serverErrorResponse ="";
    /**
     * Action identifiers passed as the first argument of the proxy calls. Each one is used by
     * exactly one method below.
     */
    String serverActionSchoolStudents = "getestudiantes";
    String serverActionSchoolValidate = "validasegundaclave";
    String serverActionAuthsMember = "getmisautorizacionessalida";
    String serverActionSchoolDelete = "cancelaautorizacionsalida";
    //Hotel
    String serverActionRoomsHotel ="getvalidafecha";
    String serverActionGuestHotel ="getmisinvitadoshotel";
    String serverActionHotelResMember ="getmisreservashotel";
    String serverActionConfHotel ="getconfiguracionhotel";
    String serverActionAvailableDatesHotel = "getfechasdisponibleshotel";

    String serverActionMemberNotification="getnotificaciones";


    /**
     *Get students list
     * @return List of Students
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<SchoolStudent> getStudents(Activity activity, String idHost) throws IOException, TimeOutException, ServerDataException {
        // Returns null if activity is null, the body is empty or mMapper is null. None of these
        // cases throws.
        List<SchoolStudent> res = null;
        if (activity != null) {
            // This cast sits outside the try. If the application is not a ClubApplication, the
            // ClassCastException reaches the caller unchanged rather than as TimeOutException.
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String auth = proxy.getServerMemberAction(serverActionSchoolStudents,
                        clubContext.getCurrentIdClub(),idHost,"220",serverDeviceValue, clubContext.getUserType());
                // An empty body is not treated as an error. The method simply returns null.
                if (auth != null && !TextUtils.isEmpty(auth)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<SchoolStudentResponse> r = mMapper.readValue(auth, new TypeReference<ClubServerResponse<SchoolStudentResponse>>() {
                        });
                        if (!r.status)
                            throw new ServerDataException(serverErrorResponse+" "+r.message);
                        //get result
                        SchoolStudentResponse response = r.data;
                        // A status-true envelope with no data object throws NullPointerException
                        // here, and the catch-all turns it into TimeOutException.
                        res = response.students;
                    }
                }

            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay ahead of
                // the IOException one. A malformed body is only logged, and the method returns
                // null.
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                // Unchecked failures inside the try, such as a null proxy, end up here and lose
                // their original type.
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Validate Second Password School
     * @return ClubServerResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse validatePwd(Activity activity, String pwd, String idStudent ) throws IOException, TimeOutException, ServerDataException {
        // Returns the whole envelope on success so the caller can read its message. The null cases
        // are the same as in getStudents.
        ClubServerResponse res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.schoolValidatePwd(serverActionSchoolValidate,
                        clubContext.getKeyParamWSUserId(),idStudent,pwd,clubContext.getCurrentIdClub(),"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse response = mMapper.readValue(r, new TypeReference<ClubServerResponse>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get Authorization school member
     * @return List of authorizations
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<SchoolAuth> getAuthsSchoolMember(Activity activity, String idHost) throws IOException, TimeOutException, ServerDataException {
        // Returns response.data as is, so a status-true envelope without data gives null, not an
        // empty list.
        List<SchoolAuth> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberAction(serverActionAuthsMember,
                        clubContext.getCurrentIdClub(),idHost,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<SchoolAuth>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<SchoolAuth>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        //get result
                        res = (List<SchoolAuth>) response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     *Delete Authorization school member
     * @return ClubServerResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse deleteAuth(Activity activity, String idAuth, String pwdMember ) throws IOException, TimeOutException, ServerDataException {
        // Same envelope-returning contract as validatePwd.
        ClubServerResponse res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.schoolDeletePwd(serverActionSchoolDelete,
                        pwdMember,idAuth,clubContext.getCurrentIdClub(),"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse response = mMapper.readValue(r, new TypeReference<ClubServerResponse>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     * Only the first element of the server's list is returned. A null or empty list gives null
     * without an exception. The club context comes from gContext, not from an Activity.
     */
    public DelConfig getDeliveryConfig(String idDel, String idMember, String idFilter ) throws IOException, TimeOutException, ServerDataException {
        DelConfig res = null;
        if ( gContext != null) {
            // Outside the try, so a failed cast here is not converted to TimeOutException.
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerDeliveryMemberAction(idDel,idFilter,clubContext.getCurrentIdClub()
                        ,clubContext.getKeyParamWSUserId(),idMember,"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<DelConfig>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<DelConfig>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        if (response.data != null && response.data.size()> 0)
                            res = response.data.get(0);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     *Delete Delivery member
     * @return ClubServerResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse deleteDelivery( String idUser, String idOrder, String idStatus, String noteStatus ) throws IOException, TimeOutException, ServerDataException {
        // Returns null without a request when gContext is null. Otherwise it returns the envelope
        // as in deleteAuth.
        ClubServerResponse res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                //Get data to server
                String r = proxy.deleteDelivery(idUser,noteStatus,clubContext.getKeyParamWSUserId(),idOrder,idStatus,clubContext.getCurrentIdClub(),"220"
                        ,serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse response = mMapper.readValue(r, new TypeReference<ClubServerResponse>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get Configuration hotel
     * @return ClubHotelConfiguration
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubHotelConfiguration getConfigHotel() throws IOException, TimeOutException, ServerDataException {
        ClubHotelConfiguration res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Runs outside the try. A failure in getMemberInfo, or a null result from it, reaches
            // the caller as is and not as TimeOutException.
            String idUser = clubContext.getMemberInfo(null).idMember;


            try {

                //Get data to server
                String r = proxy.getServerMemberUserAction(serverActionConfHotel,
                        clubContext.getCurrentIdClub() ,clubContext.getKeyParamWSUserId(),idUser,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelConfiguration>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelConfiguration>>>() {
                        });
                        // Unlike most methods, the exception message here is the server message
                        // with no prefix.
                        if (!response.status)
                            throw new ServerDataException(response.message);
                        //get result
                        if (response.data != null && response.data.size()> 0) {
                            res = response.data.get(0);
                            // Even with a true status, a null first item is reported as
                            // ServerDataException carrying the server message.
                            if (res == null)
                                throw new ServerDataException(response.message);
                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get available rooms
     * @return List of ClubHotelResponse
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse<List<ClubHotelResponse>> getRoomsAvalaible( Activity activity, String dateFrom, String dateTo, String idDays) throws IOException, TimeOutException, ServerDataException {
        // Returns the full envelope rather than the list, so the caller also gets the server
        // message. The error message carries only a leading space.
        ClubServerResponse<List<ClubHotelResponse>> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getDateInitEndHotelValidateAction(serverActionRoomsHotel,
                        clubContext.getCurrentIdClub() ,clubContext.getKeyParamWSUserId(),dateFrom, dateTo, idDays,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelResponse>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelResponse>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(" "+ response.message);
                        //get result
                        res = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get guest hotel
     * @return List of ClubHotelGuess
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubHotelGuess> getGuestHotel(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        // A status-true envelope without data returns null.
        List<ClubHotelGuess> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberAction(serverActionGuestHotel,
                        clubContext.getCurrentIdClub(),idMember,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelGuess>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     * Mutates vars. MultiValueMap.add appends, so reusing the same map adds a second value for
     * IDClub, AppVersion, Dispositivo, TipoApp and LANG. Pass a fresh map on each call. The
     * Context is not null-checked. A null context or map fails inside the try and comes back as
     * TimeOutException.
     */
    public ClubServerResponse sendPostHotelResAction(Context activity,  MultiValueMap vars) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        ClubServerResponse res = null;

        try{


            ClubContext clubContext = ((ClubApplication) activity.getApplicationContext()).getContext();
            vars.add("IDClub", clubContext.getCurrentIdClub());
            // The same "220" literal is passed in every GET call above.
            vars.add(serverAppVersion, "220");
            vars.add(serverDevice,serverDeviceValue);
            vars.add(serverTypeApp, clubContext.getUserType());
            vars.add("LANG", clubContext.getCurrentLocaleLanguage());

            String auth = proxy.setServerPost(vars);
            // TextUtils.isEmpty treats null as empty, so a null body also returns null here.
            if(!TextUtils.isEmpty(auth))
                if(mMapper != null) {
                    //Get response
                    ClubServerResponse<List<ClubHotelReservation>> response = mMapper.readValue(auth, new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>() {
                    });
                    // The body is parsed as a list of ClubHotelReservation, but the return type is
                    // raw, so callers must cast data themselves.
                    if (!response.status)
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    //get result
                    res = response;
                }
        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException ex){
            throw ex;
        }catch (IOException ex){
            throw ex;
        }catch (Exception x) {
            throw new TimeOutException();
        }


        return res;
    }
    /**
     *Validate Existence Only Day
     * @return ClubServerResponse of HotelOnlyDay
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public ClubServerResponse<HotelOnlyDay> verifyOnlyDayResAction(MultiValueMap vars) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        ClubServerResponse<HotelOnlyDay> res = null;
        try{


            // Without gContext nothing is added to vars, no request is sent, and the method
            // returns null.
            if (gContext != null) {
                ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                vars.add("IDClub", clubContext.getCurrentIdClub());
                vars.add(serverAppVersion, "220");
                vars.add(serverDevice,serverDeviceValue);
                vars.add(serverTypeApp, clubContext.getUserType());
                vars.add("LANG", clubContext.getCurrentLocaleLanguage());

                String auth = proxy.setServerPost(vars);
                if(!TextUtils.isEmpty(auth))
                    if(mMapper != null) {
                        //Get response
                        ClubServerResponse<HotelOnlyDay> response = mMapper.readValue(auth, new TypeReference<ClubServerResponse<HotelOnlyDay>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response;
                    }
            }
        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException ex){
            throw ex;
        }catch (IOException ex){
            throw ex;
        }catch (Exception x) {
            throw new TimeOutException();
        }
        return res;
    }
    /**
     *Get Hotel Member Reservations
     * @return List of ClubHotelMemReservation
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubHotelMemReservation> getHotelMemberReservations(String idMember, String idReservation ) throws IOException, TimeOutException, ServerDataException {
        // Returns response.data directly. A null result means either no context or an envelope
        // without data.
        List<ClubHotelMemReservation> res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberActionIdReservation(serverActionHotelResMember,
                        clubContext.getCurrentIdClub() ,idMember,idReservation,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelMemReservation>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelMemReservation>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse+" "+response.message);
                        //get result
                        res = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }
    /**
     *Get available Hotel dates
     * @return List of ClubHotelDate
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubHotelDate> getAvailableHotelDates(ClubHotelResType type ) throws IOException, TimeOutException, ServerDataException {
        List<ClubHotelDate> res = null;
        if ( gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Runs outside the try, as in getConfigHotel, so failures here are not converted to
            // TimeOutException.
            String idUser = clubContext.getMemberInfo(null).idMember;
            // Normalises the type to the exact casing the request uses, so "PASADIA" is sent as
            // "Pasadia". A null type, a null type.type or any other value sends an empty filter.
            String filter = "";
            if (type!= null )  {
                if (type.type != null) {
                    if (type.type.equalsIgnoreCase("Estadia"))
                        filter= "Estadia";
                    else if (type.type.equalsIgnoreCase("Pasadia"))
                        filter= "Pasadia";
                }
            }

            try {

                //Get data to server
                String r = proxy.getHotelAvailableDates(serverActionAvailableDatesHotel,
                        clubContext.getCurrentIdClub() ,filter,clubContext.getKeyParamWSUserId(), idUser,"220",serverDeviceValue, clubContext.getUserType());

                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubHotelDate>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubHotelDate>>>() {
                        });
                        // As in getConfigHotel, the message has no prefix.
                        if (!response.status)
                            throw new ServerDataException(response.message);
                        //get result
                        if (response.data != null)
                            res = response.data;
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException | ServerDataException ex){
                throw ex;
            }catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }

    /**
     *Get Notifications user
     * @return List of notifications
     * @throws  IOException, TimeOutException, ServerDataException
     */
    public List<ClubNotification> getNotificationsUser(Activity activity, String idHost) throws IOException, TimeOutException, ServerDataException {
        // A status-true envelope without data returns null.
        List<ClubNotification> res = null;
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try {

                //Get data to server
                String r = proxy.getServerMemberAction(serverActionMemberNotification,
                        clubContext.getCurrentIdClub(),idHost,"220",serverDeviceValue, clubContext.getUserType());
                if (r != null && !TextUtils.isEmpty(r)) {
                    if (mMapper != null) {
                        //Get response
                        ClubServerResponse<List<ClubNotification>> response = mMapper.readValue(r, new TypeReference<ClubServerResponse<List<ClubNotification>>>() {
                        });
                        if (!response.status)
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        //get result
                        res = response.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception x) {
                throw new TimeOutException();
            }
        }
        return res;
    }



    /**
     * Same map mutation and null handling as sendPostHotelResAction, but the body is parsed as a
     * single PayReservationRes.
     */
    public ClubServerResponse sendPostPayAction(Context activity,  MultiValueMap vars) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        ClubServerResponse res = null;

        try{


            ClubContext clubContext = ((ClubApplication) activity.getApplicationContext()).getContext();
            vars.add("IDClub", clubContext.getCurrentIdClub());
            vars.add(serverAppVersion, "220");
            vars.add(serverDevice,serverDeviceValue);
            vars.add(serverTypeApp, clubContext.getUserType());
            vars.add("LANG", clubContext.getCurrentLocaleLanguage());

            String auth = proxy.setServerPost(vars);
            if(!TextUtils.isEmpty(auth))
                if(mMapper != null) {
                    //Get response
                    ClubServerResponse<PayReservationRes> response = mMapper.readValue(auth, new TypeReference<ClubServerResponse<PayReservationRes>>() {
                    });
                    if (!response.status)
                        throw new ServerDataException(serverErrorResponse+" "+response.message);
                    //get result
                    res = response;
                }
        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }catch (ServerDataException ex){
            throw ex;
        }catch (IOException ex){
            throw ex;
        }catch (Exception x) {
            throw new TimeOutException();
        }


        return res;
    }

    /**
     * Non-static inner class, so an instance can only be created through a ClubServiceClient,
     * which these methods supply implicitly. It carries no message or cause.
     */
    public class TimeOutException extends Exception{}
}

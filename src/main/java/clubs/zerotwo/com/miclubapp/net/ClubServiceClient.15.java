package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagHistory;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborConfig;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingMember;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosicValidation;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.galleries.GalleryConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubReservationConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCategoryCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceBuyTicket;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceTicket;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for member-scoped club actions. Each call reads the club id, user key and user type from
 * the application's ClubContext, sends them with the action name and the device value, and parses
 * the reply as a ClubServerResponse. Shared contract: null when there is no Context, no mapper, an
 * empty reply or unparsable JSON; ServerDataException when the server reports status false;
 * IOException passes through; anything else becomes TimeOutException.
 */
public class ClubServiceClient {

    /**
     * Must be set before any call. A null proxy fails inside the try and is reported as
     * TimeOutException.
     */
    ClubServiceRestPort proxy;
    /**
     * When null, every method returns null without contacting the server.
     */
    Context gContext;
    /**
     * Sent as the device parameter of every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Prefix for ServerDataException messages in the caddie and reservation-category calls, joined
     * to the server message with a space.
     */
    String serverErrorResponse = "";
    /**
     * Message used by getBagHistory when a successful reply carries no data.
     */
    String serverErrorData = "";
    /**
     * The action names below are sent as they are and must match the names the server expects.
     */
    String serverActionGetConfigPQR = "getconfiguracionpqr";
    String serverActionGetServicesTickets = "gettalonerasrevicios";
    String serverActionGetStateAccountTickets = "getestadocuentataloneras";
    String serverActionValidateTicketBuy = "validapagotalonera";
    String servergetActionCaddiesReservation = "getcaddiesdisponibles";
    String servergetActionCategoryCaddiesReservation = "getcategoriascaddies";
    String serverActionGetConfigCheckinLabor = "getconfiguracioncheckinglaboral";
    String serverActionGetMyCheckingLabor = "getmicheckinglaboral";
    String serverActionValidateFillDiagnosic = "validarautodiagnosticousuario";
    String serverActionGetReservationConfig = "getconfiguracionreservas";
    String serverActionGetReservationsCategories = "getcategoriasreservas";

    /**
     * Non-static inner class, so it can only be created with an enclosing client instance. It is
     * thrown for any failure that is not a JSON, I/O or server-status error, not only for
     * timeouts.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * When null, replies are never parsed and every method returns null.
     */
    private ObjectMapper mMapper;

    /**
     * Returns the member's ticket services. Null when the reply is empty or unparsable, or when
     * the status is true but data is missing.
     */
    public List<ClubServiceTicket> getServicesTickets() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            // The application context must be a ClubApplication or this cast throws. The cast and
            // getMemberInfo run outside the try, so their failures reach the caller unwrapped
            // rather than as TimeOutException.
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            // The club id, user key and user type are read inside the try, so a failure while
            // reading them becomes TimeOutException.
            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetServicesTickets, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && !TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                // The anonymous TypeReference keeps the full generic type at runtime, so list
                // items are built as ClubServiceTicket objects rather than plain maps.
                ClubServerResponse<List<ClubServiceTicket>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubServiceTicket>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            // JsonProcessingException extends IOException, so this catch must stay ahead of the
            // IOException one. Otherwise parse errors would be rethrown instead of logged, and the
            // method would no longer return null for them.
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            // Rethrown here so the generic catch below does not turn a server-reported error into
            // TimeOutException.
            throw e;
        } catch (Exception e) {
            // Every exception not caught above ends here, including runtime ones such as a null
            // value read from the context.
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Same contract as getServicesTickets, for the ticket account statement.
     */
    public List<ClubServiceBuyTicket> getServicesTicketsStateAccount() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetStateAccountTickets, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && !TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubServiceBuyTicket>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubServiceBuyTicket>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Returns the parsed reply whatever its status, and never throws ServerDataException. The
     * caller must check status and message itself.
     */
    public ClubServerResponse validateTicketBuy( String idActivityMember) throws IOException, TimeOutException {

        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.validateTicketBuy(this.serverActionValidateTicketBuy, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, idActivityMember, "220", this.serverDeviceValue,objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                // The TypeReference uses the raw type, so data is not bound to any wrapper class.
                // Jackson fills it with plain maps, lists or scalars.
                ClubServerResponse response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse>() {
                });
                return response;
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    /**
     * Unlike most calls here, idMember comes from the caller. A successful reply without data is
     * treated as an error rather than returning null.
     */
    public List<ServiceCaddie> getCadiesServiceReservation(String fechaIni, String hourIni, String courseId, String levelCad, String idCategory,
                                                           String timeStart, String duration, String idMember) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;

        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
        } else {
            return null;
        }
        try {
            String strServerResponse = this.proxy.getCaddieServiceAction(this.servergetActionCaddiesReservation, objContext.getCurrentIdClub(),
                    idMember, fechaIni, hourIni, courseId, levelCad, idCategory, timeStart, "220", this.serverDeviceValue,
                    objContext.getUserType(), objContext.getKeyParamWSUserId(), duration);
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ServiceCaddie>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ServiceCaddie>>>() {
                });
                if (!response.status) {
                    // The message is serverErrorResponse, a space, then the server message. With
                    // prefix "Error" and message "no caddies" it reads "Error no caddies".
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                } else {
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                    return response.data;
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * idMember comes from the caller. Status true with null data yields null, not an exception.
     */
    public List<ServiceCategoryCaddie> getCategoriesCadies(String courseId, String hourIni, String levelCad, String idMember) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getCategoryCaddieServiceAction(this.servergetActionCategoryCaddiesReservation, objContext.getCurrentIdClub(),
                    idMember, courseId, hourIni, "220", this.serverDeviceValue, objContext.getUserType(), objContext.getKeyParamWSUserId(), levelCad);
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ServiceCategoryCaddie>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ServiceCategoryCaddie>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * The action name comes from the caller. A successful reply with null data throws
     * ServerDataException carrying serverErrorData.
     */
    public List<BagHistory> getBagHistory(String action, String date) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String idClub = objContext.getCurrentIdClub();
            String strServerResponse = this.proxy.getServerDateMemberAction(action, idClub, objContext.getKeyParamWSUserId(), idMember, date, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<BagHistory>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<BagHistory>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorData);
                    }
                    return response.data;
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
        } catch (IOException x) {
            // Parse errors are dropped by the empty catch above without a log entry, and the
            // method then returns null.
            throw x;
        } catch (ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }


        return null;
    }


    /**
     * Returns a single config object, or null when the status is true but data is missing.
     */
    public ClubCheckingLaborConfig getCheckingLaborConfig() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetConfigCheckinLabor, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubCheckingLaborConfig> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubCheckingLaborConfig>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Same single-object contract as getCheckingLaborConfig, for the member's own record.
     */
    public ClubCheckingMember getCheckingLaborUser() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetMyCheckingLabor, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubCheckingMember> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubCheckingMember>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    public ClubPQRConfig getPQRConfig() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetConfigPQR, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && !TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubPQRConfig> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubPQRConfig>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Same single-object contract as getCheckingLaborConfig.
     */
    public ClubDiagnosicValidation validateUserFillDiagnosic() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionValidateFillDiagnosic, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<ClubDiagnosicValidation> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<ClubDiagnosicValidation>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null) {
                        return response.data;
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * The server returns a list and only its first entry is used. An empty or missing list yields
     * null, not an exception.
     */
    public ClubContactsConfig getConfigDirectory(String typeAction, String configId) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {

            String strServerResponse = this.proxy.getServerMemberUserActionModuleID(typeAction,configId, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubContactsConfig>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubContactsConfig>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Like getConfigDirectory, only the first list entry is returned. The action sent depends on
     * the user type held in the context.
     */
    public GalleryConfig getConfigGallery(String typeActionClient, String typeActionEmployee) throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {
            // Employees use their own action; everyone else uses the client action
            String action = typeActionClient;
            // The comparison ignores case. A null user type throws here, and that is reported as
            // TimeOutException.
            if(objContext.getUserType().equalsIgnoreCase("Empleado")) action = typeActionEmployee;
            String strServerResponse = this.proxy.getServerMemberUserAction(action,objContext.getCurrentIdClub(),objContext.getKeyParamWSUserId(),idMember,"220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<GalleryConfig>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<GalleryConfig>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(response.message);
                } else {
                    if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    public ClubReservationConfig getReservationConfig() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {
            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetReservationConfig, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubReservationConfig>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubReservationConfig>>>() {
                });
                // Here status false, missing data and an empty list all raise ServerDataException
                // with the server message. This method returns null only when there is no Context
                // or mapper, or when the reply is empty or cannot be parsed.
                if (!response.status || response.data == null || response.data.size() <= 0) {
                    throw new ServerDataException(response.message);
                } else {
                    return response.data.get(0);
                }

            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException | ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }


    /**
     * A successful reply is returned as it is, so the result may be null even when the status is
     * true.
     */
    public List<ClubSection> getSectionsReservations() throws IOException, TimeOutException, ServerDataException {
        ClubContext objContext = null;
        String idMember = "-1";
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            objContext = app.getContext();
            idMember = objContext.getMemberInfo(null).idMember;
        } else {
            return null;
        }
        try {
            String strServerResponse = this.proxy.getServerMemberUserAction(this.serverActionGetReservationsCategories, objContext.getCurrentIdClub(), objContext.getKeyParamWSUserId(), idMember, "220", this.serverDeviceValue, objContext.getUserType());
            if (strServerResponse != null && ! TextUtils.isEmpty(strServerResponse) && mMapper != null) {
                ClubServerResponse<List<ClubSection>> response = mMapper.readValue(strServerResponse, new TypeReference<ClubServerResponse<List<ClubSection>>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                } else {
                    return response.data;
                }
            }
        } catch (com.fasterxml.jackson.core.JsonProcessingException x) {
            Log.d("json_Error", x.toString());
        } catch (IOException x) {
            throw x;
        } catch (ServerDataException x) {
            throw x;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }
}

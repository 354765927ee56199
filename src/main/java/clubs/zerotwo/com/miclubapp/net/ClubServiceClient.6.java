package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.Product;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club web service. Each method takes the club id and user type from the
 * application's ClubContext. It calls one proxy action with the device value and the fixed "220"
 * argument, then parses the body into a ClubServerResponse of the expected data type. A false
 * status always becomes ServerDataException, and IOException passes through. A parse error is only
 * logged and gives the method's default result. Any other exception becomes TimeOutException.
 */
public class ClubServiceClient {
    Context gContext;
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;

    /**
     * Sent as the device argument on every request.
     */
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    String serverActionFedegolfCardUser = "carnefedegolf";
    String serverActionFedeHandicap= "gethandicapfedegolf";
    String serverActionFedeGamesHandicap = "getgamesjugador";
    String serverActionFedeDetailHandicap = "getgamesfedegolf";
    String serverActionAds = "getpublicidad";
    String serverActionClubExchange = "getlistaclubes";
    String serverActionExchangeMember = "getsolicitudcanje";

    public int getHandicap(String identCode, String fedeCode, String identType, String idCourse, String idTee) throws IOException, TimeOutException, ServerDataException {

        // Without a context no request is made.
        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // User info
            String idMember = mContext.getMemberInfo(null).idMember;

            try {
                String jsonString = proxy.getHandicapFedeGolf(serverActionFedeHandicap, mContext.getCurrentIdClub(), fedeCode, identType, identCode, idMember, idCourse, idTee, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            // The data type given here must match the action's payload. A mismatch
                            // surfaces as a JsonProcessingException, which is logged, and the
                            // method then returns 0.
                            ClubServerResponse<Integer> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<Integer>>() {});
                            if (!response.status) {
                                // The message is serverErrorResponse, a space, then the server's
                                // message. Every method builds it the same way.
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Unboxing a null Integer would throw, and the generic catch would
                            // turn that into TimeOutException. This check makes null data end in
                            // return 0 instead.
                            if(null != response.data) {
                                return response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                // JsonProcessingException extends IOException, so this catch has to stay ahead of
                // the IOException one. A body that fails to parse is only logged, and the method
                // falls through to return 0.
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                // ServerDataException is rethrown here so that the generic catch below does not
                // replace it with TimeOutException. Every method in this class keeps this order.
                throw sde;
            }catch(Exception e){
                // Any other exception from the try block becomes TimeOutException, including
                // runtime ones such as a failed cast or a null dereference. A TimeOutException
                // therefore does not by itself mean that the request timed out.
                throw  new TimeOutException();
            }
        }

        // 0 is also returned when there is no context, no mapper, a null or empty body, null data
        // or unparsable JSON. A caller cannot tell any of these apart from a real handicap of 0.
        return 0;
    }

    public ClubFedegolfUser getFedegolfCard(String fedeCode) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerMemberAction(serverActionFedegolfCardUser, mContext.getCurrentIdClub(), fedeCode, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubFedegolfUser>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            if(null != response.data) {
                                return response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ClubFedegolfHandicapGame> getHandicapGames(String identCode, String fedeCode) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // This call runs before the try, so anything it throws reaches the caller unchanged
            // instead of being turned into TimeOutException.
            String idMember = mContext.getMemberInfo(null).idMember;

            try {
                String jsonString = proxy.getListHandicapsAction(serverActionFedeGamesHandicap, mContext.getCurrentIdClub(),identCode, idMember, fedeCode, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubFedegolfHandicapGame>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            if(null != response.data) {
                                // Returned as is, including when the list is empty.
                                return response.data;
                            }else{
                                // Unlike the other list getters, a successful status with null
                                // data is reported as a server error here rather than returned as
                                // null.
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public ClubFedegolfHandicapDetail getHandicapDetail(String identCode, String fedeCode, String idGame) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // Read before the try, like the other member-info lookups, so its failures are not
            // mapped to TimeOutException.
            String idMember = mContext.getMemberInfo(null).idMember;

            try {
                String jsonString = proxy.getHandicapDetailGamesAction(serverActionFedeDetailHandicap, mContext.getCurrentIdClub(), identCode, idMember, fedeCode, idGame, "220",serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubFedegolfHandicapDetail>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Only the first detail is used. A null or empty list falls through to
                            // return null.
                            if(null != response.data && response.data.size() > 0) {
                                return response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ProductCategory> getProducts(String typeCategory, String idVal1, String idVal2) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                // getDeliveryDates makes the same proxy call. typeCategory chooses the server
                // action here, so it must name an action whose data is a list of categories, or
                // the body will not match the type parsed below.
                String jsonString = proxy.getServerActionDelivery(typeCategory, mContext.getKeyParamWSUserId(), idVal1, idVal2, mContext.getCurrentIdClub(), "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ProductCategory>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ProductCategory>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Null data is returned as is, so callers get null both for that and
                            // for every failure that is only logged.
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<DeliveryRestaurant> getRestaurantsDeliveries(String typeStatus, String idZone) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerMemberUserAction(typeStatus, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idZone, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<DeliveryRestaurant>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<OrderUser> getUserOrders(String typeStatus, String orderStatus, String idMember) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                // Unlike most calls here, the member id comes from the caller instead of the
                // stored member info.
                String jsonString = proxy.getServerDeliveryMemberAction(typeStatus, idMember, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), orderStatus, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<OrderUser>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<OrderUser>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException | ServerDataException exeIOEx) {
                throw exeIOEx;
            } catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<Product> getProductsDeliverySearchTag(String action, String orderStatus, String idMember, String searchTag) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerDeliverySearchMemberAction(action, idMember, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), orderStatus, searchTag, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<Product>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<Product>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException | ServerDataException exeIOEx) {
                throw exeIOEx;
            } catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<DelDate> getDeliveryDates(String typeCategory, String idVal1, String idVal2) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerActionDelivery(typeCategory, mContext.getKeyParamWSUserId(), idVal1, idVal2, mContext.getCurrentIdClub(), "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<DelDate>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<DelDate>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public List<DelHour> getDeliveryHours(String typeCategory, String strDeliveryDate, String idRest) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                // The proxy takes the restaurant id before the date, the reverse of this method's
                // parameter order.
                String jsonString = proxy.getDeliveryHoursAction(typeCategory, idRest, strDeliveryDate, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<DelHour>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<DelHour>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public ClubServerResponse validateQRRestaurant(String typeAction, String idPayment, String idPromotion) throws IOException, TimeOutException, ServerDataException {

        if (null != gContext) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext mContext = app.getContext();
            // The member id sent with the QR validation always comes from the stored member info,
            // never from a parameter.
            String idMember = mContext.getMemberInfo(null).idMember;
            try {
                String jsonString = proxy.getServerActionDeliveryQR(typeAction, mContext.getKeyParamWSUserId(), idMember, idPayment, idPromotion, mContext.getCurrentIdClub(), "220", serverDeviceValue,mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            // This is parsed as a raw ClubServerResponse with no data type. The
                            // whole response is returned, so callers read its message or data
                            // themselves.
                            ClubServerResponse response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            } catch(Exception e){
                throw new TimeOutException();
            }
        }

        return null;
    }

    public ClubAdResponse getAdsClub(Activity activity, String idClub) throws IOException, TimeOutException, ServerDataException {

        // The three methods below take the Application from the passed Activity instead of
        // gContext. A null activity makes no request and returns null.
        if (null != activity) {
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext mContext = app.getContext();
            try {
                // The passed idClub goes in the slot that getRestaurantsDeliveries fills with
                // idZone. The current club id from the context is still sent ahead of it.
                String jsonString = proxy.getServerMemberUserAction(serverActionAds, mContext.getCurrentIdClub(), mContext.getKeyParamWSUserId(), idClub, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubAdResponse>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubAdResponse>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            // Only the first ad response is returned. A null or empty list falls
                            // through to return null.
                            if(null != response.data && response.data.size() > 0) {
                                return response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ClubExchange> getClubesExchanges(Activity activity, String valiClub, String startDate, String endDate) throws IOException, TimeOutException, ServerDataException {

        if (null != activity) {
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext mContext = app.getContext();

            // Missing dates are replaced by empty strings, so the proxy is never handed null for
            // either date.
            if(null == startDate){
                startDate = "";
            }
            if(null == endDate){
                endDate = "";
            }

            try {
                String jsonString = proxy.getServerExchangesClubesAction(serverActionClubExchange, mContext.getCurrentIdClub(), valiClub, startDate, endDate, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubExchange>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubExchange>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    public List<ClubExchangeStory> getExchangesMember(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {

        if (null != activity) {
            ClubApplication app = (ClubApplication) activity.getApplication();
            ClubContext mContext = app.getContext();

            try {
                String jsonString = proxy.getServerMemberAction(serverActionExchangeMember, mContext.getCurrentIdClub(), idMember, "220", serverDeviceValue, mContext.getUserType());
                if(null != jsonString) {
                    if (!TextUtils.isEmpty(jsonString)) {
                        if(null != mMapper) {
                            ClubServerResponse<List<ClubExchangeStory>> response = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubExchangeStory>>>() {});
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                            return response.data;
                        }
                    }
                }
            } catch (JsonProcessingException exJson) {
                Log.d("json_Error", exJson.toString());
            } catch (IOException exeIOEx) {
                throw exeIOEx;
            } catch (ServerDataException sde) {
                throw sde;
            }catch(Exception e){
                throw  new TimeOutException();
            }
        }

        return null;
    }

    /**
     * This is an inner, non-static, checked exception. It also stands for any unexpected exception
     * raised while a request is handled. Code outside this class can only create one through an
     * instance of ClubServiceClient.
     */
    public class TimeOutException extends Exception{

    }
}

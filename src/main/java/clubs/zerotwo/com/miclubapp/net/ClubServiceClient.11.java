package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqCategory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqQuestion;
import clubs.zerotwo.com.miclubapp.wrappers.movility.ClubMovility;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollHistory;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Each method sends one action to the club service through proxy and maps the JSON envelope. A
 * null result means nothing was obtained: there was no context or activity, an empty body, no
 * mapper, or a body that failed to parse. A ServerDataException means the server answered with a
 * refusal or without the data the method needs.
 */
public class ClubServiceClient {
    /**
     * This is an inner (non-static) class, so only a ClubServiceClient instance can create it.
     * Callers catch it as ClubServiceClient.TimeOutException. It is thrown for any unexpected
     * exception inside the request block, not only for timeouts.
     */
    public class TimeOutException extends Exception {}

    ClubServiceRestPort proxy;
    Context gContext;
    private ObjectMapper mMapper;
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    String serverErrorData = "";
    String serverActionFieldsAccess = "getcampoacceso";
    String serverActionGetDiagnosicFields = "getdiagnostico";
    String serverActionGetContactRegConfig = "getconfiguracionregistrocontacto";
    String actionWorkingTools = "getdotacion";
    String serverActionGetConfigScorePoll = "getconfiguracionencuestacalificacion";
    String serverActionGetScorePoll = "getencuestacalificacion";
    String serverActionGetScorePollHistoryList = "getmisencuestascalificadashistorial";
    String serverActionGetRoutes = "getrutas";
    String serverActionGetUsersRoute = "getpersonasruta";
    String serverActionGetFaqConfig = "getconfiguracionfaq";
    String serverActionCategoryFaq = "getcategoriasfaq";
    String serverActionGetQuestionsFaq = "getpreguntasfaq";
    String serverActionGetMovilityFields = "getmovilidad";
    String serverActionGetMovilityConfig = "getconfiguracionmovilidad";

    public List<ClubField> getFieldsEntryEmployee() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // This lookup and the cast above run outside the try, so any exception they throw
            // reaches the caller unchanged and is not converted to TimeOutException.
            String idMember = lContext.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionFieldsAccess, lContext.getCurrentIdClub(),
                        lContext.getKeyParamWSUserId(),
                        idMember,
                        "220",
                        serverDeviceValue,
                        lContext.getUserType());
                // mMapper is checked only after the request has been sent. Without a mapper the
                // call still reaches the server, and the method returns null.
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubField>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubField>>>() { });
                // Jackson maps a body of literal null to a null envelope. Reading status from it
                // then throws, and that ends up as TimeOutException.
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                // When status is true, a null data list is returned as null rather than reported
                // as an error.
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException ex)
            {
                throw ex;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Reads the club context from the activity's application rather than from gContext, so it
     * works even when gContext is null. A null activity returns null without any request.
     */
    public List<ClubDiagnosic> getDiagnosic(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetDiagnosicFields, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubDiagnosic>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubDiagnosic>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server sends the configuration as a list, and only its first element is used.
     */
    public ClubContactRegConfig getConfigContactRegister(String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetContactRegConfig, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubContactRegConfig>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubContactRegConfig>>>() { });
                // An empty or missing list counts as a failure. This means a non-null result
                // always comes from element zero.
                if (!data.status || data.data == null || data.data.size() <= 0) {
                    throw new ServerDataException(data.message);
                }
                return data.data.get(0);
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubWorkingToolResponse> getWorkingTools(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(actionWorkingTools, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubWorkingToolResponse>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Single-item configuration, read the same way as getConfigContactRegister.
     */
    public ClubScorePollConfig getConfigScoringPoll(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetConfigScorePoll, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubScorePollConfig>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubScorePollConfig>>>() { });
                if (!data.status || data.data == null || data.data.size() <= 0) {
                    // The message is built by concatenation. With serverErrorResponse empty and
                    // message "x" it becomes " x". A null message becomes the text " null" instead
                    // of a null message.
                    throw new ServerDataException(serverErrorResponse + " " +  data.message);
                }
                return data.data.get(0);
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubScorePollResponse> getScorePoll(Activity activity, String idMember) throws
            IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetScorePoll, lContext.getCurrentIdClub(),
                        lContext.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubScorePollResponse>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubScorePollResponse>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The poll history uses the member id from the stored member info plus idPoll. It returns null
     * early when gContext is null.
     */
    public List<ClubScorePollHistory> getScorePollHistory(String idPoll) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) return null;
        ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
        // Outside the try: a failure here propagates as it is.
        String idMember = lContext.getMemberInfo(null).idMember;
        try {
            String idClub =  lContext.getCurrentIdClub();
            String jsonResponse =  proxy.getServerDateMemberAction(serverActionGetScorePollHistoryList,idClub,
                    lContext.getKeyParamWSUserId(), idMember, idPoll, "220", serverDeviceValue, lContext.getUserType());
            if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
            ClubServerResponse<List<ClubScorePollHistory>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubScorePollHistory>>>() { });
            if (!data.status) {
                throw new ServerDataException(data.message);
            }
            // Unlike most list methods here, a null data list is reported as ServerDataException
            // and never returned.
            if (data.data == null) {
                throw new ServerDataException(serverErrorData);
            }
            return data.data;
        } catch (JsonProcessingException e) {
        } catch (IOException ex) {
            throw ex;
        } catch (ServerDataException se) {
            throw se;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        // Also reached when the body fails to parse. That catch is empty, so here, unlike in the
        // other methods, the failure leaves no log entry.
        return null;
    }

    /**
     * idCategory is sent as the extra tag argument after idMember.
     */
    public List<ClubRoute> getRoutes(Activity activity, String idMember, String idCategory) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserActionTag(serverActionGetRoutes, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMember, idCategory, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubRoute>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubRoute>>>() { });
                // A null route list is a failure here. Callers get either a list or an exception,
                // never a null list from a successful response.
                if (!data.status || data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The route id is passed before the member id. The proxy call depends on that order.
     */
    public List<ClubRoute> getPersonsRoute(Activity activity, String idRoute, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication app = (ClubApplication)activity.getApplication();
            ClubContext lContext = app.getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserActionRoute(serverActionGetUsersRoute, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idRoute, idMember, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubRoute>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubRoute>>>() { });
                if (!data.status || data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * idMax takes the position that the other member calls use for the member id.
     */
    public ClubFaqConfig getConfigFaqs(String idMax) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionGetFaqConfig, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMax, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubFaqConfig>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>() { });
                // An empty or null list is a failure. Only the first configuration is returned.
                if (!data.status || data.data == null || data.data.size() <= 0) {
                    throw new ServerDataException(data.message);
                }
                return data.data.get(0);
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFaqCategory> getCategoriesFaq(String idMax) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String jsonResponse = proxy.getServerMemberUserAction(serverActionCategoryFaq, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idMax, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubFaqCategory>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubFaqCategory>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                // A successful status with a null list is still a failure. An empty list is
                // returned as it is.
                if (data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFaqQuestion> getFaqQuestions(String idCategory, String idMax, String page) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // The argument order differs from the other calls: idMax comes before idCategory,
                // and the user key follows them, ahead of page.
                String jsonResponse = proxy.getFaqQuestion(serverActionGetQuestionsFaq, lContext.getCurrentIdClub(), idMax, idCategory, lContext.getKeyParamWSUserId(), page, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubFaqQuestion>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubFaqQuestion>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                if (data.data == null) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The idMember parameter goes in the slot right after the action. The logged-in member's id
     * from the stored member info is sent later as idUser. Swapping them changes which member the
     * request refers to.
     */
    public List<ClubMovility> getMovility(String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idUser = lContext.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityFields, idMember, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idUser, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                ClubServerResponse<List<ClubMovility>> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubMovility>>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same argument layout as getMovility.
     */
    public MovilityConfig getConfigMovility(String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext lContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idUser = lContext.getMemberInfo(null).idMember;
            try {
                String jsonResponse = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityConfig, idMember, lContext.getCurrentIdClub(), lContext.getKeyParamWSUserId(), idUser, "220", serverDeviceValue, lContext.getUserType());
                if(jsonResponse == null || TextUtils.isEmpty(jsonResponse) || mMapper == null) return null;
                // Unlike the other configuration calls, data here is a single object rather than a
                // list, so no first-element step is needed.
                ClubServerResponse<MovilityConfig> data = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<MovilityConfig>>() { });
                if (!data.status) {
                    throw new ServerDataException(data.message);
                }
                return data.data;
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ce) {
                throw ce;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }
}

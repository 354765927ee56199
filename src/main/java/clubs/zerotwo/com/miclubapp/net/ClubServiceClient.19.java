package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGalleryPhoto;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingDetailPay;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayBillingRes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResField;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResGuestPrev;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.events.ReservationDetailEvent;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.myrecords.ClubMyResRecord;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationInfo;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Thin layer over ClubServiceRestPort. Most methods take club, member and user type from the
 * ClubApplication context, call the proxy, and unwrap the ClubServerResponse envelope. Outcomes:
 * null when there is no context, no mapper, an empty or null body, or unparseable JSON;
 * ServerDataException when the server reports a false status; IOException passed through where it
 * is caught separately; any other exception as TimeOutException.
 */
public class ClubServiceClient {


    ClubServiceRestPort proxy;
    Context gContext;

    private ObjectMapper mMapper;

    String serverErrorResponse = "";
    String serverDeviceValue = "Android";
    //ACCIONES
    String serverActionGetReservationRecords = "gethistorialmisreservas";
    String serverActionGetConfigBilling = "getconfiguracionfactura";
    String servergetActionPrevExternalGuest = "getinvitadosexternosreservas";
    String serverActionGetValidateExternalCode = "verificarcodigocortesiareservas";



    /**
     * Inner class, so outside code refers to it as ClubServiceClient.TimeOutException. It is
     * raised for any unexpected exception, not only timeouts.
     */
    public class TimeOutException extends Exception {
    }



    //-----------------------------------------------------------------
    //                          HISTORIAL RESERVAS
    //-----------------------------------------------------------------

    public ClubMyResRecord getMyReservationRecords() throws IOException, TimeOutException, ServerDataException {
        // Without a context nothing is requested and null is returned.
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            // Read before the try block, so anything thrown while fetching member info propagates
            // unchanged instead of becoming TimeOutException.
            String idMember = context.getMemberInfo(null).idMember;
            try {

                String stringSer = proxy.getServerMemberUserAction(serverActionGetReservationRecords,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    // An empty body or a missing mapper falls through to return null, the same
                    // result as a JSON parse failure.
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        // The typed reference lets Jackson bind data as ClubMyResRecord; the cast
                        // below depends on it.
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubMyResRecord>>() {
                        });
                        // A false status becomes ServerDataException carrying the server's
                        // message. Data is not looked at in that case.
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }

                        // Data may still be null when status is true; that null is passed on to
                        // the caller.
                        ClubMyResRecord myReservations = (ClubMyResRecord) response.data;

                        return myReservations;
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay ahead of
                // the IOException one or the code no longer compiles. A parse failure is only
                // logged, and the method then falls through to return null.
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                // Rethrown on its own so the catch-all below does not turn a server-side refusal
                // into TimeOutException.
                throw se;
            } catch (Exception e) {
                // Every other exception ends up here, unchecked ones included (a failed cast, a
                // null dereference), so TimeOutException does not necessarily mean a timeout.
                throw new TimeOutException();
            }
        }

        return null;
    }

//-----------------------------------------------------------------
//                          MANEJO DE FACTURAS
//-----------------------------------------------------------------


    public ClubBillingResponse getUserBillings(String action, String strInit, String strEnd, String strDNI, String strType, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            // Two member ids are sent: the idMember argument and idMemberA, which is the member
            // held in the app context.
            String idMemberA = context.getMemberInfo(null).idMember;
            try {

                // The action comes from the caller, so this one method serves whatever billing
                // action is passed in.
                String stringSer = proxy.getDateInitEndMemberAction(action, idMember,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMemberA, strInit, strEnd, strDNI, strType, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<List<ClubBillingResponse>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                        // A true status with null data falls through to return null.
                        if (response.data != null) {

                            List<ClubBillingResponse> clubBillings = (List<ClubBillingResponse>) response.data;
                            // An empty list makes get(0) throw IndexOutOfBoundsException, which
                            // the catch-all below reports as TimeOutException. Only the first
                            // entry is returned; any further entries are dropped.
                            ClubBillingResponse clubBilling = clubBillings.get(0);
                            if (clubBilling == null) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }


                            return clubBilling;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    public ClubBillingConfig getConfigBilling(String idModule) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {

                String stringSer = proxy.getServerMemberUserActionModuleID(serverActionGetConfigBilling, idModule,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubBillingConfig>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }

                        // Null data under a true status is returned as null.
                        ClubBillingConfig clubBillingConfig = (ClubBillingConfig) response.data;

                        return clubBillingConfig;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

//-----------------------------------------------------------------
    //                        RESERVAS INVITADOS EXTERNOS GET
    //-----------------------------------------------------------------

    public List<ClubResGuestPrev> getPreviusExternalGuestReservation(String action, String idServiceElement, String idEvent, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String stringSer = proxy.getServicePrevGuest(servergetActionPrevExternalGuest,

                        context.getCurrentIdClub(), idEvent, action, "220", serverDeviceValue, context.getUserType(), idServiceElement, idMember, idReservation);
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<List<ClubResGuestPrev>>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                        // Here missing data counts as an error and throws.
                        // getFieldsEditionReservation returns null in the same case.
                        if (response.data != null) {
                            return (List<ClubResGuestPrev>) response.data;

                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



//-----------------------------------------------------------------
    //                         GALERIA DETALLE DE FOTOS
    //-----------------------------------------------------------------


    public ClubGalleryPhoto getInfoPhotoDetail(String action, String url) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember_ = context.getMemberInfo(null).idMember;
            try {
                String stringSer = proxy.getGalleryDetailPhoto(action, url,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember_, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubGalleryPhoto>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }


                        // Null data under a true status is returned as null.
                        ClubGalleryPhoto clubGalleryPhoto = (ClubGalleryPhoto) response.data;

                        return clubGalleryPhoto;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



//-------------------------------------------------------------------------------
    //                          ANALITICA
    //-------------------------------------------------------------------------------


    public ClubServerResponse sendAnalyticApp(MultiValueMap params) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        // There is no gContext check here, unlike most other methods: the post is sent even
        // without a context.
        try {
            // putAll writes the general user params into the caller's map, so the map passed in is
            // changed. A key present in both keeps the general value.
            params.putAll(getPostGeneralUserParams());

            String stringSer = proxy.setServerPost(params);
            if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<Object>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                } else {
                    return response;
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException se) {
            throw se;
        } catch (IOException ie) {
            throw ie;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }


    //-------------------------------------------------------------------------------
    //                          CODIGO CORTESIA DE RESERVA
    //-------------------------------------------------------------------------------


    public ClubServerResponse validateCodeReservationExternalGuest(String serviceId, String name, String document, String phone, String email, String codeValue, String guestType, String reservationId) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                // This read is inside the try, so a failure here is reported as TimeOutException,
                // unlike the methods that read member info before the try.
                String idMember = context.getMemberInfo(null).idMember;

                String stringSer = proxy.validateCodeReservationExternalGuest(serverActionGetValidateExternalCode, serviceId,
                        context.getCurrentIdClub(), reservationId, name, document, phone, email, "220", serverDeviceValue, context.getUserType(), guestType, codeValue, idMember);
                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        // A raw type reference, so data is not bound to any particular wrapper
                        // class.
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse>() {
                        });

                        // Returned without looking at status, so the caller decides what a false
                        // status means. No ServerDataException is raised in this method.
                        return response;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    //-----------------------------------------------------------------
    //          RESERVAS INFO DE EDICION GET
    //-----------------------------------------------------------------

    public List<ClubResField> getFieldsEditionReservation(String idEvent, String idModuleEvent, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                String idMember = context.getMemberInfo(null).idMember;

                // The same idMember fills two consecutive parameters of the proxy call.
                String stringSer = proxy.getFieldsReservationForEdit("getcamposreservaparaeditar", context.getCurrentIdClub(), idEvent, idModuleEvent, idReservation, context.getKeyParamWSUserId(), idMember, idMember, "220", serverDeviceValue, context.getUserType());

                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<List<ClubResField>>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        }
                        // Null data under a true status falls through to return null.
                        if (response.data != null) {
                            return (List<ClubResField>) response.data;
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    //-------------------------------------------------------------------------------
    //                          PAGO DE FACTURAS
    //-------------------------------------------------------------------------------

    public ClubServerResponse<PayBillingRes> sendBillingPay(MultiValueMap params) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            // Without a context nothing is sent and null is returned.
            if (gContext != null) {
                // Merges the general user params into the caller's map, so the map passed in is
                // modified.
                params.putAll(getPostGeneralUserParams());
                String stringSer = proxy.setServerPost(params);


                if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                    ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PayBillingRes>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    } else {
                        return response;
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException se) {
            throw se;
        } catch (IOException ie) {
            throw ie;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }



    //-------------------------------------------------------------------------------
    //                    FACTURA DEL USUARIO DETALLADA
    //-------------------------------------------------------------------------------


    public ClubBillingDetailPay getBillingDetailItems(String doc, String dateInit, String dateEnd) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {

                // The proxy takes dateInit, dateEnd and then doc, which is not the order of this
                // method's own parameters.
                String stringSer = proxy.getBillingDetailItems("getdetallefacturadetallado", dateInit, dateEnd, doc,
                        context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "220", serverDeviceValue, context.getUserType());
                if (stringSer != null) {
                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ClubBillingDetailPay>>() {
                        });

                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        }


                        // Null data under a true status is returned as null.
                        ClubBillingDetailPay billingDetailPay = (ClubBillingDetailPay) response.data;

                        return billingDetailPay;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    //-------------------------------------------------------------------------------
    //                      RESERVACIONES: PAGOS DE INVITADOS - POST
    //-------------------------------------------------------------------------------

        public ClubServerResponse<PayResponse> setGuestPay(MultiValueMap params) throws IOException, TimeOutException, ServerDataException {
            try {
                // Uses getPostGeneralParams, whereas the analytics and billing posts use
                // getPostGeneralUserParams.
                params.putAll(getPostGeneralParams());
                String stringSer = proxy.setServerPost(params);

                if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                    ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PayResponse>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    } else {
                        return response;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                // There is no IOException catch here, so any I/O failure other than a JSON parse
                // error surfaces as TimeOutException.
                throw new TimeOutException();
            }
            return null;
        }


    //-------------------------------------------------------------------------------
    //                      RESERVACIONES: VALIDACION DE PAGO DEL INVITADO - POST
    //-------------------------------------------------------------------------------


    public ClubServerResponse validatePayGuest(MultiValueMap params) throws IOException, TimeOutException, ServerDataException {
        try {
            params.putAll(getPostGeneralParams());
            String stringSer = proxy.setServerPost(params);

            if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse>() {
                });

                // Returned whatever its status is, so the caller has to check status and message
                // itself.
                return response;

            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (Exception e) {
            // There is no IOException or ServerDataException catch here. Anything but a JSON parse
            // error becomes TimeOutException.
            throw new TimeOutException();
        }
        return null;
    }


    //------------------------------------------------------------------------------------
    //                  INFO DE EVENTO
    //------------------------------------------------------------------------------------


    public ReservationDetailEvent getReservationEventDetail(String idClubEvent, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                String stringSer = proxy.getReservationEventDetail("getinformaciondetalleservicio", context.getCurrentIdClub(), idReservation, idClubEvent, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), context.getMemberInfo(null).idMember);
                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<ReservationDetailEvent>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            // Missing data is treated as a server error, not returned as null.
                            if (response.data != null) {
                                return (ReservationDetailEvent) response.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



    //-----------------------------------------------------------------
    //                    INFO PARTNERS
    //----------------------------------------------------------------


        public PartnersInfo getPartnersInfoServiceReservation(String action, String idService, String idEvent, String idPartner, String idReservation, String partnerId) throws IOException, TimeOutException, ServerDataException {
            if (gContext != null) {

                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext context = application.getContext();
                try {

                    String idMember = context.getMemberInfo(null).idMember;

                    // idPartner and partnerId are separate arguments and go into different slots
                    // of the proxy call.
                    String stringSer = proxy.getServiceElementActionIDConsult("getinfohabilitarsolicitudpartner", context.getCurrentIdClub(), idReservation, action, idService, idEvent, partnerId, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), idPartner, idMember);
                    if (stringSer != null) {

                        if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                            ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PartnersInfo>>() {
                            });
                            if (!response.status) {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            } else {
                                // Missing data is treated as a server error, not returned as null.
                                if (response.data != null) {
                                    return (PartnersInfo) response.data;
                                } else {
                                    throw new ServerDataException(serverErrorResponse + " " + response.message);
                                }
                            }
                        }
                    }
                } catch (JsonProcessingException e) {
                    Log.d("json_Error", e.toString());
                } catch (IOException ie) {
                    throw ie;
                } catch (ServerDataException se) {
                    throw se;
                } catch (Exception e) {
                    throw new TimeOutException();
                }
            }

            return null;
        }


    public PartnersReservationInfo getPartnersInfoReservation(String primaryId, String secondaryId, String action, String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = application.getContext();
            try {

                String idMember = context.getMemberInfo(null).idMember;
                // primaryId and secondaryId sit far apart in the proxy's parameter list, with
                // action between them, so keep this order if the signature changes.
                String stringSer = proxy.getReservationPartnerInfo("getinfoelementoreservadosolicitudpartner", context.getCurrentIdClub(), idReservation, primaryId, "220", serverDeviceValue, context.getUserType(), context.getKeyParamWSUserId(), action, idMember, secondaryId);
                if (stringSer != null) {

                    if (!TextUtils.isEmpty(stringSer) && mMapper != null) {
                        ClubServerResponse response = mMapper.readValue(stringSer, new TypeReference<ClubServerResponse<PartnersReservationInfo>>() {
                        });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            // Missing data is treated as a server error, not returned as null.
                            if (response.data != null) {
                                return (PartnersReservationInfo) response.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }



}

/*
 * Declares the server's calls as query-string templates from which AndroidAnnotations generates a
 * RestTemplate-backed implementation, each returning the raw response body as a String. Every
 * template is appended to the root URL, which must be set through setRootUrl before any call
 * because @Rest names none. Placeholders are filled from @Path parameters matched by name, not by
 * position, so a parameter may sit anywhere in the signature but must keep its placeholder's exact
 * spelling. {keyParam} fills the name side of a pair, so one template sends either user id name;
 * with default error handling a non-2xx reply throws a Spring RestClientException.
 */
package clubs.zerotwo.com.miclubapp.net;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Path;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.androidannotations.rest.spring.api.RestClientRootUrl;
import org.androidannotations.rest.spring.api.RestClientSupport;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;

/**
 * The club server's REST interface. Every GET names its action and sends the club, the app
 * version, the device and the user type; keyParam is the name of the parameter that carries the
 * user's id (ClubContext.getKeyParamWSUserId()).
 */
@Rest(converters = {StringHttpMessageConverter.class, FormHttpMessageConverter.class})
public interface ClubServiceRestPort extends RestClientRootUrl, RestClientSupport {

    // Posts to the root URL itself. FormHttpMessageConverter writes the map as multipart when any
    // value is not a String, and as a URL-encoded form otherwise; the reply body comes back
    // unparsed.
    @Post("")
    String setServerPost(@Body MultiValueMap<String, Object> parts);

    // The user id travels under the name given in keyParam. With keyParam "IDSocio" and mId "42"
    // the query carries "&IDSocio=42" right after the action pair, and with "IDEmpleado" it
    // carries "&IDEmpleado=42" instead.
    @Get("?action={action}&{keyParam}={mId}&IDClub={IDClub}&IDModulo={idModule}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserActionModuleID(@Path String action, @Path String mId, @Path String IDClub, @Path String keyParam, @Path String idModule, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has the same pairs as getServerPageAction plus a trailing Cliente pair. The argument req,
    // not one named for the user, holds the value sent under the keyParam name.
    @Get("?action={action}&IDNoticia={idNews}&{keyParam}={req}&IDClub={IDClub}&IDModulo={idModule}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&Cliente={client}")
    String getNews(@Path String action, @Path String idNews, @Path String req, @Path String IDClub, @Path String keyParam, @Path String idModule, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String client);

    // getNews without Cliente: idNews fills IDNoticia, and req is the value paired with the
    // keyParam name, so "IDSocio" and "9" give "&IDSocio=9".
    @Get("?action={action}&IDNoticia={idNews}&{keyParam}={req}&IDClub={IDClub}&IDModulo={idModule}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPageAction(@Path String action, @Path String idNews, @Path String req, @Path String IDClub, @Path String keyParam, @Path String idModule, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Like getServerSectionAction, with IDModulo added and a FechaInicio–FechaFin range appended
    // after TipoApp, so the two dates always end the query.
    @Get("?action={action}&IDModulo={IDModulo}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDRegistro={IDRegistro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&FechaInicio={FechaInicio}&FechaFin={FechaFin}")
    String getServerEventSectionDateFilterAction(@Path String action, @Path String IDModulo, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDRegistro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String FechaInicio, @Path String FechaFin);

    // Section call keyed by IDRegistro, with no IDModulo. The user pair sits between IDClub and
    // IDRegistro, for example "&IDClub=1&IDSocio=5&IDRegistro=8".
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDRegistro={IDRegistro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerSectionAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDRegistro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The signature puts IDUsuario before IDClub while the query puts IDClub first. Binding goes
    // by name, but Java callers pass arguments by position, so they must follow the signature and
    // not the template.
    @Get("?action={action}&IDModulo={IDModulo}&IDClub={IDClub}&{keyParam}={IDUsuario}&Filtro={Filtro}&Busqueda={Busqueda}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerSectionActionWithQueryModuleId(@Path String action, @Path String IDModulo, @Path String IDUsuario, @Path String IDClub, @Path String keyParam, @Path String Filtro, @Path String Busqueda, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Uses the fixed name IDSocio instead of keyParam, so the id goes out as IDSocio whatever user
    // type is stored.
    @Get("?action={action}&IDClub={IDClub}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberAction(@Path String action, @Path String IDClub, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends the same pairs as getServerMemberActionModuleID, but IDMiembro leads both the query
    // and the signature, so the first argument is the member value, not the action.
    @Get("?IDMiembro={IDMiembro}&action={action}&IDClub={IDClub}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPreviousV1MemberAction(@Path String IDMiembro, @Path String action, @Path String IDClub, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The action value is written into the template, so callers pass no action argument and cannot
    // send another action through this method.
    @Get("?action=cancelainvitacion&IDInvitacion={IDInvitacion}&IDClub={IDClub}&IDSocio={IDSocio}&IDInvitado={IDInvitado}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String cancelGuestInvitationAction(@Path String IDInvitacion, @Path String IDClub, @Path String IDSocio, @Path String IDInvitado, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has a fixed action like cancelGuestInvitationAction, with IDAutorizacion and IDMiembro as
    // its own pairs and the id always under IDSocio.
    @Get("?action=cancelaautorizacion&IDAutorizacion={IDAutorizacion}&IDClub={IDClub}&IDSocio={IDSocio}&IDMiembro={IDMiembro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String cancelAutorizationAction(@Path String IDAutorizacion, @Path String IDClub, @Path String IDSocio, @Path String IDMiembro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Carries IDClub and IDClubReserva as separate values. The user pair follows IDModulo and
    // IDClubReserva, so keyParam is the fifth argument.
    @Get("?action={action}&IDClub={IDClub}&IDModulo={IDModulo}&IDClubReserva={IDClubReserva}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getReservationsUserAction(@Path String action, @Path String IDClub, @Path String IDModulo, @Path String IDClubReserva, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The signature takes IDModulo before IDUsuario, while the query writes the user pair first.
    // Callers must still pass arguments in signature order, or the module and user values trade
    // places.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDModulo={IDModulo}&IDSubModulo={IDSubModulo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserSubModuleAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDModulo, @Path String IDUsuario, @Path String IDSubModulo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Names the user through keyParam and also sends IDMiembro, followed by IDServicio before the
    // three common pairs.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&IDServicio={IDServicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String IDServicio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Takes fourteen arguments. keyParam is the eleventh in the signature although its pair is
    // written after TipoApp, so a positional slip here swaps values without any compile error,
    // since every argument is a String.
    @Get("?action={action}&IDClubReserva={IDClubReserva}&IDModulo={IDModulo}&IDClub={IDClub}&Anio={Anio}&IDElemento={IDElemento}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&IDFiltro={IDFiltro}&TipoBusqueda={TipoBusqueda}")
    String getServerDateServiceAction(@Path String action, @Path String IDClubReserva, @Path String IDModulo, @Path String IDClub, @Path String Anio, @Path String IDElemento, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDMiembro, @Path String IDFiltro, @Path String TipoBusqueda);

    // Scoped by IDServicio and IDElemento, with IDElemento written last, after the user pair, and
    // passed as the final argument.
    @Get("?action={action}&IDClub={IDClub}&IDClubReserva={IDClubReserva}&IDServicio={IDServicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&IDElemento={IDElemento}")
    String getFilterElementInDatesReservation(@Path String action, @Path String IDClub, @Path String IDClubReserva, @Path String IDServicio, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDElemento);

    // Takes fifteen arguments, the most of any call here. IDTurno and IDTee precede IDMiembro, and
    // NombreSocio and CodigoSocio end the query after the common pairs.
    @Get("?action={action}&IDClub={IDClub}&Modalidad={Modalidad}&IDFecha={IDFecha}&IDRecurso={IDRecurso}&IDTurno={IDTurno}&IDTee={IDTee}&IDMiembro={IDMiembro}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&NombreSocio={NombreSocio}&CodigoSocio={CodigoSocio}")
    String getServerServiceDateTurnsAction(@Path String action, @Path String IDClub, @Path String Modalidad, @Path String IDFecha, @Path String IDRecurso, @Path String IDTurno, @Path String IDTee, @Path String IDMiembro, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String NombreSocio, @Path String CodigoSocio);

    // Names IDElemento, Hora and IDServicio, with the user pair directly after IDClub, ahead of
    // all three.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDElemento={IDElemento}&Hora={Hora}&IDServicio={IDServicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceDateAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDElemento, @Path String Hora, @Path String IDServicio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The user pair is the last in this query, after TipoApp; keyParam is the tenth argument and
    // IDUsuario the eleventh.
    @Get("?action={action}&IDClub={IDClub}&IDRecurso={IDRecurso}&Hora={Hora}&IDElemento={IDElemento}&IDGrupo={IDGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}")
    String getHourElementAction(@Path String action, @Path String IDClub, @Path String IDRecurso, @Path String Hora, @Path String IDElemento, @Path String IDGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDUsuario);

    // Sends IDElemento as well, next to IDTurno and IDTee, with IDMiembro and Hora placed right
    // after the user pair.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&Hora={Hora}&IDElemento={IDElemento}&IDTurno={IDTurno}&IDTee={IDTee}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHourWithoutElementAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String Hora, @Path String IDElemento, @Path String IDTurno, @Path String IDTee, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Fecha precedes Hora in both the query and the signature; getGolfElements takes the same
    // pairs in the reverse, Hora-then-Fecha, order.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Fecha={Fecha}&Hora={Hora}&IDCampo={IDCampo}&IDGrupo={IDGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getActionDateHourAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String Fecha, @Path String Hora, @Path String IDCampo, @Path String IDGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Uses the same eleven placeholders as getActionDateHourAction, with Hora and Fecha swapped in
    // both signature and query, so a call site shared between them must swap those two arguments.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Hora={Hora}&Fecha={Fecha}&IDCampo={IDCampo}&IDGrupo={IDGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getGolfElements(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String Hora, @Path String Fecha, @Path String IDCampo, @Path String IDGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Member search with no keyParam: Codigo, Modalidad, Nombre, Apellido, TipoDocumento and
    // IDActual are sent, plus IDSocio under its fixed name.
    @Get("?action={action}&IDClub={IDClub}&Codigo={Codigo}&Modalidad={Modalidad}&Nombre={Nombre}&Apellido={Apellido}&IDSocio={IDSocio}&TipoDocumento={TipoDocumento}&IDActual={IDActual}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getSearchMemberServiceQuery(@Path String action, @Path String IDClub, @Path String Codigo, @Path String Modalidad, @Path String Nombre, @Path String Apellido, @Path String IDSocio, @Path String TipoDocumento, @Path String IDActual, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Validation call carrying Fecha, the user pair, IDMiembro, Modalidad and IDActual. keyParam
    // is the fourth argument, straight after Fecha.
    @Get("?action={action}&IDClub={IDClub}&Fecha={Fecha}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&Modalidad={Modalidad}&IDActual={IDActual}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerDateReservationValidateActionConsult(@Path String action, @Path String IDClub, @Path String Fecha, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String Modalidad, @Path String IDActual, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Action comes first, then IDMiembro; getServerPreviousV1MemberAction sends the same seven
    // pairs with IDMiembro leading instead.
    @Get("?action={action}&IDMiembro={IDMiembro}&IDClub={IDClub}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberActionModuleID(@Path String action, @Path String IDMiembro, @Path String IDClub, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Reservation lookup that sends an EnGrupo value, with the user id always under IDSocio rather
    // than keyParam.
    @Get("?action={action}&IDClub={IDClub}&IDReserva={IDReserva}&IDSocio={IDSocio}&EnGrupo={EnGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberActionIdReservationIDConsult(@Path String action, @Path String IDClub, @Path String IDReserva, @Path String IDSocio, @Path String EnGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends Fecha, IDOferta and IDReserva together, with the user id under the fixed IDSocio name.
    @Get("?action={action}&IDClub={IDClub}&Fecha={Fecha}&IDOferta={IDOferta}&IDReserva={IDReserva}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceAssociateReservationsAction(@Path String action, @Path String IDClub, @Path String Fecha, @Path String IDOferta, @Path String IDReserva, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The smallest keyParam template: action, club, the user pair and the three common pairs,
    // seven arguments in all. Several calls below follow this shape with one pair added.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Here keyParam is paired with IDPQR, not a user id, so whatever name keyParam holds is sent
    // with the PQR value, followed by NumeroPQR.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDPQR}&NumeroPQR={NumeroPQR}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPQRAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDPQR, @Path String NumeroPQR, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDTipoPQR is both the last pair and the last argument, written after TipoApp.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&IDTipoPQR={IDTipoPQR}")
    String getServerActionIDType(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String IDTipoPQR);

    // Has no keyParam: IDSocio is fixed, and IDLugar, HoraInicio, HoraFin, Handicap, IDModalidad,
    // IDCampoModalidad and IDCarro fill out the fourteen arguments.
    @Get("?action={action}&IDClub={IDClub}&IDLugar={IDLugar}&Fecha={Fecha}&HoraInicio={HoraInicio}&HoraFin={HoraFin}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&Handicap={Handicap}&IDModalidad={IDModalidad}&IDSocio={IDSocio}&IDCampoModalidad={IDCampoModalidad}&IDCarro={IDCarro}")
    String getActionDateHourActionWL(@Path String action, @Path String IDClub, @Path String IDLugar, @Path String Fecha, @Path String HoraInicio, @Path String HoraFin, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String Handicap, @Path String IDModalidad, @Path String IDSocio, @Path String IDCampoModalidad, @Path String IDCarro);

    // Pairs the user id with IDMiembro and then IDLugar, in that order, before the common pairs.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&IDLugar={IDLugar}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerActionIDElement(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String IDLugar, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Busqueda carries the caller's search text into the query; the user id goes out as IDSocio.
    @Get("?action={action}&IDClub={IDClub}&Busqueda={Busqueda}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerQueryActionUser(@Path String action, @Path String IDClub, @Path String Busqueda, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends Apellido, Nombre, Documento and Telefono with IDMiembro and IDSocio. No keyParam is
    // used, so an employee session still sends IDSocio.
    @Get("?action={action}&Apellido={Apellido}&Nombre={Nombre}&Documento={Documento}&IDClub={IDClub}&Telefono={Telefono}&IDMiembro={IDMiembro}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getBeneficiaries(@Path String action, @Path String Apellido, @Path String Nombre, @Path String Documento, @Path String IDClub, @Path String Telefono, @Path String IDMiembro, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // keyParam is paired with IDFactura rather than a user id, and the signature takes IDFactura
    // before keyParam even though the name comes first in the query.
    @Get("?action={action}&TipoAccion={TipoAccion}&IDClub={IDClub}&Serie={Serie}&{keyParam}={IDFactura}&Tiempo={Tiempo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerBillingDetailAction(@Path String action, @Path String TipoAccion, @Path String IDClub, @Path String Serie, @Path String IDFactura, @Path String keyParam, @Path String Tiempo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Adds a single value, Codigo, after the user pair; otherwise it has the shape of
    // getServerMemberUserAction, for example "&IDSocio=5&Codigo=77".
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Codigo={Codigo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getFedegolfActionCode(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String Codigo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Same shape as getFedegolfActionCode, with Nombre in place of Codigo.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Nombre={Nombre}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHandicapUserByName(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String Nombre, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends ClaveClub and Descripcion after the user pair; getBrandFedeGolf adds ClaveCampo to
    // these.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&ClaveClub={ClaveClub}&Descripcion={Descripcion}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getFieldFedeGolf(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String ClaveClub, @Path String Descripcion, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Order is ClaveCampo, Descripcion, then ClaveClub, so ClaveClub moves to the end of the extra
    // values compared with getFieldFedeGolf.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&ClaveCampo={ClaveCampo}&Descripcion={Descripcion}&ClaveClub={ClaveClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getBrandFedeGolf(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String ClaveCampo, @Path String Descripcion, @Path String ClaveClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has no keyParam: CodigoFedegolf, TipoDocumento, Documento, IDCancha and IDTee travel with
    // IDSocio under its fixed name.
    @Get("?action={action}&IDClub={IDClub}&CodigoFedegolf={CodigoFedegolf}&TipoDocumento={TipoDocumento}&Documento={Documento}&IDSocio={IDSocio}&IDCancha={IDCancha}&IDTee={IDTee}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHandicapFedeGolf(@Path String action, @Path String IDClub, @Path String CodigoFedegolf, @Path String TipoDocumento, @Path String Documento, @Path String IDSocio, @Path String IDCancha, @Path String IDTee, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Documento, IDSocio and CodigoFedegolf select the list; getHandicapDetailGamesAction adds
    // IDJuego to exactly these pairs.
    @Get("?action={action}&IDClub={IDClub}&Documento={Documento}&IDSocio={IDSocio}&CodigoFedegolf={CodigoFedegolf}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getListHandicapsAction(@Path String action, @Path String IDClub, @Path String Documento, @Path String IDSocio, @Path String CodigoFedegolf, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Uses the getListHandicapsAction pairs plus IDJuego after CodigoFedegolf, still with the id
    // sent as IDSocio.
    @Get("?action={action}&IDClub={IDClub}&Documento={Documento}&IDSocio={IDSocio}&CodigoFedegolf={CodigoFedegolf}&IDJuego={IDJuego}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHandicapDetailGamesAction(@Path String action, @Path String IDClub, @Path String Documento, @Path String IDSocio, @Path String CodigoFedegolf, @Path String IDJuego, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // keyParam names the first value, IDValor1, while the second always goes out as IDValor2; with
    // keyParam "IDSocio" the query begins "?action=...&IDSocio=<IDValor1>&IDValor2=".
    @Get("?action={action}&{keyParam}={IDValor1}&IDValor2={IDValor2}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerActionDelivery(@Path String action, @Path String keyParam, @Path String IDValor1, @Path String IDValor2, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDUsuario is the second argument, before IDClub and keyParam, although its pair follows
    // IDClub in the query; Estado comes after the user pair.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Estado={Estado}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerDeliveryMemberAction(@Path String action, @Path String IDUsuario, @Path String IDClub, @Path String keyParam, @Path String Estado, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // getServerDeliveryMemberAction plus Etiqueta after Estado, with the same argument order for
    // the shared leading values.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Estado={Estado}&Etiqueta={Etiqueta}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerDeliverySearchMemberAction(@Path String action, @Path String IDUsuario, @Path String IDClub, @Path String keyParam, @Path String Estado, @Path String Etiqueta, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Takes IDRestaurante and FechaEntrega before IDClub; the user pair comes after the club.
    @Get("?action={action}&IDRestaurante={IDRestaurante}&FechaEntrega={FechaEntrega}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getDeliveryHoursAction(@Path String action, @Path String IDRestaurante, @Path String FechaEntrega, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The user pair comes first after action, then IDPago and IDPromocion, before IDClub.
    @Get("?action={action}&{keyParam}={IDUsuario}&IDPago={IDPago}&IDPromocion={IDPromocion}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerActionDeliveryQR(@Path String action, @Path String keyParam, @Path String IDUsuario, @Path String IDPago, @Path String IDPromocion, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends no user id at all: only the club, ValidaClub and a FechaInicio–FechaFin range with the
    // common pairs.
    @Get("?action={action}&IDClub={IDClub}&ValidaClub={ValidaClub}&FechaInicio={FechaInicio}&FechaFin={FechaFin}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerExchangesClubesAction(@Path String action, @Path String IDClub, @Path String ValidaClub, @Path String FechaInicio, @Path String FechaFin, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // keyParam is paired with IDEstudiante, and Clave is placed in the query string like every
    // other value.
    @Get("?action={action}&{keyParam}={IDEstudiante}&Clave={Clave}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String schoolValidatePwd(@Path String action, @Path String keyParam, @Path String IDEstudiante, @Path String Clave, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has no keyParam; ClaveSocio and IDAutorizacion are the only values besides the club and the
    // common pairs.
    @Get("?action={action}&ClaveSocio={ClaveSocio}&IDAutorizacion={IDAutorizacion}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String schoolDeletePwd(@Path String action, @Path String ClaveSocio, @Path String IDAutorizacion, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has a fixed action. IDUsuario is the first argument although Nota leads the query, and
    // keyParam is the third argument.
    @Get("?action=eliminadomicilio&Nota={Nota}&{keyParam}={IDUsuario}&IDPedido={IDPedido}&IDEstado={IDEstado}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String deleteDelivery(@Path String IDUsuario, @Path String Nota, @Path String keyParam, @Path String IDPedido, @Path String IDEstado, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // {keyParam}= has no value placeholder. With keyParam "IDSocio" the query holds
    // "&IDSocio=&FechaInicio=", so the name is sent with an empty value and no user id argument
    // exists.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}=&FechaInicio={FechaInicio}&FechaFin={FechaFin}&IDDias={IDDias}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getDateInitEndHotelValidateAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String FechaInicio, @Path String FechaFin, @Path String IDDias, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends the same values as getServerMemberActionIdReservationIDConsult minus EnGrupo, with
    // IDSocio before IDReserva in both query and signature.
    @Get("?action={action}&IDClub={IDClub}&IDSocio={IDSocio}&IDReserva={IDReserva}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberActionIdReservation(@Path String action, @Path String IDClub, @Path String IDSocio, @Path String IDReserva, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // TipoEstadia is the one extra value, placed before the user pair.
    @Get("?action={action}&IDClub={IDClub}&TipoEstadia={TipoEstadia}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHotelAvailableDates(@Path String action, @Path String IDClub, @Path String TipoEstadia, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Carries Tipo, IDCategoria, Busqueda, Pagina and Orden. The signature takes Orden before
    // IDUsuario, unlike the query, where the user pair precedes Orden.
    @Get("?action={action}&Tipo={Tipo}&IDClub={IDClub}&IDCategoria={IDCategoria}&Busqueda={Busqueda}&Pagina={Pagina}&{keyParam}={IDUsuario}&Orden={Orden}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getClassified(@Path String action, @Path String Tipo, @Path String IDClub, @Path String IDCategoria, @Path String Busqueda, @Path String Pagina, @Path String keyParam, @Path String Orden, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Hash leads the query. validatePayHotel has the identical template, so only the action value
    // tells the two requests apart.
    @Get("?Hash={Hash}&action={action}&IDClub={IDClub}&IDReserva={IDReserva}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String validatePayReservation(@Path String Hash, @Path String action, @Path String IDClub, @Path String IDReserva, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has a fixed action. IDUsuario is the second argument though its pair follows IDClub, and
    // IDDireccion comes first in both query and signature.
    @Get("?action=validapagodomicilio&IDDireccion={IDDireccion}&Hash={Hash}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDDomicilio={IDDomicilio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String validatePayDelivery(@Path String IDDireccion, @Path String IDUsuario, @Path String Hash, @Path String IDClub, @Path String keyParam, @Path String IDDomicilio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Fixed action with no keyParam: TipoEvento, IDSocio, Cupos, IDDireccion, Hash, the club and
    // IDEvento, in the signature's order.
    @Get("?action=validapagoevento&TipoEvento={TipoEvento}&IDSocio={IDSocio}&Cupos={Cupos}&IDDireccion={IDDireccion}&Hash={Hash}&IDClub={IDClub}&IDEvento={IDEvento}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String validatePayEvent(@Path String TipoEvento, @Path String IDSocio, @Path String Cupos, @Path String IDDireccion, @Path String Hash, @Path String IDClub, @Path String IDEvento, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Same template and signature as validatePayReservation; the two build identical URLs from
    // identical arguments.
    @Get("?Hash={Hash}&action={action}&IDClub={IDClub}&IDReserva={IDReserva}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String validatePayHotel(@Path String Hash, @Path String action, @Path String IDClub, @Path String IDReserva, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Fixed action carrying IDNoticia, IDContacto, IDModulo and TipoSeccion before the club and
    // the user pair.
    @Get("?action=getcomentariosdirectorio&IDNoticia={IDNoticia}&IDContacto={IDContacto}&IDModulo={IDModulo}&TipoSeccion={TipoSeccion}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getContactComments(@Path String IDNoticia, @Path String IDContacto, @Path String IDModulo, @Path String TipoSeccion, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDModulo leads the query, and keyParam is sent with an empty value, followed by Pagina and
    // only then the action.
    @Get("?IDModulo={IDModulo}&{keyParam}=&Pagina={Pagina}&action={action}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getSubmodules(@Path String IDModulo, @Path String keyParam, @Path String Pagina, @Path String action, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends no user id; IDContacto leads, then action, IDModulo and the club.
    @Get("?IDContacto={IDContacto}&action={action}&IDModulo={IDModulo}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getModuleMemberInfo(@Path String IDContacto, @Path String action, @Path String IDModulo, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Uses the literal name IDUsuario, not keyParam, so the name never changes with user type.
    // getAccessGuestTypeListV1, getHistoryGuestv2 and getHistoryContractors share this exact
    // template.
    @Get("?IDUsuario={IDUsuario}&action={action}&IDModulo={IDModulo}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHistoryGuestv1(@Path String IDUsuario, @Path String action, @Path String IDModulo, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Same template and signature as getHistoryGuestv1; only the action argument can make the
    // requests differ.
    @Get("?IDUsuario={IDUsuario}&action={action}&IDModulo={IDModulo}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getAccessGuestTypeListV1(@Path String IDUsuario, @Path String action, @Path String IDModulo, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Also identical to getHistoryGuestv1, with IDUsuario first in both query and signature.
    @Get("?IDUsuario={IDUsuario}&action={action}&IDModulo={IDModulo}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHistoryGuestv2(@Path String IDUsuario, @Path String action, @Path String IDModulo, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // A fourth copy of the same template; the action value alone selects the request.
    @Get("?IDUsuario={IDUsuario}&action={action}&IDModulo={IDModulo}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHistoryContractors(@Path String IDUsuario, @Path String action, @Path String IDModulo, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The shared guest-history template with IDSocio added after IDModulo, so two user ids are
    // sent, for example "?IDUsuario=3&...&IDSocio=5".
    @Get("?IDUsuario={IDUsuario}&action={action}&IDModulo={IDModulo}&IDSocio={IDSocio}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getAccessGuestTypeListContractor(@Path String IDUsuario, @Path String action, @Path String IDModulo, @Path String IDSocio, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Documento lookup whose user pair ends the query, after TipoApp; keyParam is the seventh
    // argument.
    @Get("?action={action}&Documento={Documento}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}")
    String getGuestDocument(@Path String action, @Path String Documento, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDUsuario);

    // keyParam is again sent with an empty value; only the club and a FechaInicio–FechaFin range
    // carry data beyond action and the common pairs.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}=&FechaInicio={FechaInicio}&FechaFin={FechaFin}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerDateMemberAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String FechaInicio, @Path String FechaFin, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has no keyParam. IDEstado sits between Dispositivo and TipoApp in both the query and the
    // signature, and IDArea follows IDSocio.
    @Get("?action={action}&IDClub={IDClub}&IDReserva={IDReserva}&IDSocio={IDSocio}&IDArea={IDArea}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&IDEstado={IDEstado}&TipoApp={TipoApp}")
    String getServerEmployeeMemberActionIdReservation(@Path String action, @Path String IDClub, @Path String IDReserva, @Path String IDSocio, @Path String IDArea, @Path String AppVersion, @Path String Dispositivo, @Path String IDEstado, @Path String TipoApp);

    // getServerMemberUserAction with IDCorreo added after the user pair.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDCorreo={IDCorreo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerQueryAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDCorreo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The user pair opens the query, before IDEncuesta and action; IDUsuario is the first argument
    // and keyParam the second.
    @Get("?{keyParam}={IDUsuario}&IDEncuesta={IDEncuesta}&action={action}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getPollsVotings(@Path String IDUsuario, @Path String keyParam, @Path String IDEncuesta, @Path String action, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends two club values, IDClubConsulta and IDClub, in that order, before the user pair.
    @Get("?action={action}&IDClubConsulta={IDClubConsulta}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerUserActionModuleID(@Path String action, @Path String IDClubConsulta, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDMiembro precedes IDClub. Concepto, IDCategoria and TipoFiltro come before the user pair,
    // whose keyParam argument precedes IDUsuario.
    @Get("?action={action}&IDMiembro={IDMiembro}&IDClub={IDClub}&Concepto={Concepto}&IDCategoria={IDCategoria}&TipoFiltro={TipoFiltro}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getBenefit(@Path String action, @Path String IDMiembro, @Path String IDClub, @Path String Concepto, @Path String IDCategoria, @Path String TipoFiltro, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // EstadoNoIncluido and EstadoIncluido are separate pairs, followed by IDCategoria and the user
    // pair.
    @Get("?action={action}&IDClub={IDClub}&EstadoNoIncluido={EstadoNoIncluido}&EstadoIncluido={EstadoIncluido}&IDCategoria={IDCategoria}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getMissingObj(@Path String action, @Path String IDClub, @Path String EstadoNoIncluido, @Path String EstadoIncluido, @Path String IDCategoria, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDInvitado, IDHotel, IDRooming and Correo precede the club, for eleven arguments in all.
    @Get("?action={action}&IDInvitado={IDInvitado}&IDHotel={IDHotel}&IDRooming={IDRooming}&Correo={Correo}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String removeHotelGuest(@Path String action, @Path String IDInvitado, @Path String IDHotel, @Path String IDRooming, @Path String Correo, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // TokenSesion is sent as a plain query value after the user pair.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&TokenSesion={TokenSesion}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPlateAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String TokenSesion, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // getServerMemberUserAction with IDCategoria after the user pair; keyParam "IDEmpleado", id
    // "7" and category "3" give "&IDEmpleado=7&IDCategoria=3".
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDCategoria={IDCategoria}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserActionTag(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDCategoria, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDRuta follows the user pair in the query but is the fourth argument, before IDUsuario, in
    // the signature.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDRuta={IDRuta}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserActionRoute(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDRuta, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // keyParam is sent empty; IDMaximo, IDCategoria and Pagina carry the selection.
    @Get("?action={action}&IDClub={IDClub}&IDMaximo={IDMaximo}&IDCategoria={IDCategoria}&{keyParam}=&Pagina={Pagina}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getFaqQuestion(@Path String action, @Path String IDClub, @Path String IDMaximo, @Path String IDCategoria, @Path String keyParam, @Path String Pagina, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // TipoMovilidad and a FechaInicio–FechaFin range precede the club and the user pair.
    @Get("?action={action}&TipoMovilidad={TipoMovilidad}&FechaInicio={FechaInicio}&FechaFin={FechaFin}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHistoryMovility(@Path String action, @Path String TipoMovilidad, @Path String FechaInicio, @Path String FechaFin, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // keyParam is sent with an empty value, followed by IDReconocimiento and IDCategoria.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}=&IDReconocimiento={IDReconocimiento}&IDCategoria={IDCategoria}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberAknowledgeAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDReconocimiento, @Path String IDCategoria, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The signature takes IDServicio before IDUsuario, while the query writes the user pair before
    // IDServicio; TipoRetorno and TipoReserva follow.
    @Get("?action={action}&IDClub={IDClub}&Fecha={Fecha}&{keyParam}={IDUsuario}&IDServicio={IDServicio}&TipoRetorno={TipoRetorno}&TipoReserva={TipoReserva}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerDateReservationValidateAction(@Path String action, @Path String IDClub, @Path String Fecha, @Path String keyParam, @Path String IDServicio, @Path String IDUsuario, @Path String TipoRetorno, @Path String TipoReserva, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Takes thirteen arguments. IDUsuario is last in the signature but written before
    // CodigoServicio in the query, after TipoApp.
    @Get("?action={action}&IDClub={IDClub}&TipoReserva={TipoReserva}&Servicio={Servicio}&IDParametro={IDParametro}&TipoParametro={TipoParametro}&Icono={Icono}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&CodigoServicio={CodigoServicio}")
    String getServiceElementActionIDConsult(@Path String action, @Path String IDClub, @Path String TipoReserva, @Path String Servicio, @Path String IDParametro, @Path String TipoParametro, @Path String Icono, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String CodigoServicio, @Path String IDUsuario);

    // keyParam is sent empty; TipoSolicitud, the date range, Dias and Horas make up the rest of
    // the request.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}=&TipoSolicitud={TipoSolicitud}&FechaInicio={FechaInicio}&FechaFin={FechaFin}&Dias={Dias}&Horas={Horas}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getLaborEndDate(@Path String action, @Path String IDClub, @Path String keyParam, @Path String TipoSolicitud, @Path String FechaInicio, @Path String FechaFin, @Path String Dias, @Path String Horas, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // getGuestDocument with IDPais after Documento; the user pair again closes the query.
    @Get("?action={action}&Documento={Documento}&IDPais={IDPais}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}")
    String getGuestDocumentAcces2(@Path String action, @Path String Documento, @Path String IDPais, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDUsuario);

    // Sends no user id; Documento, TipoDocumento and IDInvitado go with the club.
    @Get("?action={action}&Documento={Documento}&TipoDocumento={TipoDocumento}&IDInvitado={IDInvitado}&IDClub={IDClub}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getGuestAccess2Action(@Path String action, @Path String Documento, @Path String TipoDocumento, @Path String IDInvitado, @Path String IDClub, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // keyParam is sent empty; Limite and Filtro are the only other values besides the club.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}=&Limite={Limite}&Filtro={Filtro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerBagsAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String Limite, @Path String Filtro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends only FechaInicio, with no end date, after the user pair.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&FechaInicio={FechaInicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getLaborApprovalVacations(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String FechaInicio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDTipoEntidad leads, then the club and IDSucursal, then the user pair.
    @Get("?action={action}&IDTipoEntidad={IDTipoEntidad}&IDClub={IDClub}&IDSucursal={IDSucursal}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getWorkAidRejectedTypesUserAction(@Path String action, @Path String IDTipoEntidad, @Path String IDClub, @Path String IDSucursal, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDCarro precedes the club; otherwise it has the getServerMemberUserAction shape.
    @Get("?action={action}&IDCarro={IDCarro}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getFormCarSecurityMovility(@Path String action, @Path String IDCarro, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDActividad follows the user pair, with the same argument layout as
    // getServerMemberUserActionTag.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDActividad={IDActividad}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String validateTicketBuy(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDActividad, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDUsuario is the third argument while its pair sits near the end of the query; Duracion is
    // the final pair, after the user pair.
    @Get("?action={action}&IDClub={IDClub}&Fecha={Fecha}&Hora={Hora}&IDCampo={IDCampo}&NivelCaddie={NivelCaddie}&IDCategoria={IDCategoria}&HoraInicio={HoraInicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&Duracion={Duracion}")
    String getCaddieServiceAction(@Path String action, @Path String IDClub, @Path String IDUsuario, @Path String Fecha, @Path String Hora, @Path String IDCampo, @Path String NivelCaddie, @Path String IDCategoria, @Path String HoraInicio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String Duracion);

    // A shorter caddie query: IDCampo, Hora, the user pair and NivelCaddie, with IDUsuario again
    // third in the signature.
    @Get("?action={action}&IDClub={IDClub}&IDCampo={IDCampo}&Hora={Hora}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&NivelCaddie={NivelCaddie}")
    String getCategoryCaddieServiceAction(@Path String action, @Path String IDClub, @Path String IDUsuario, @Path String IDCampo, @Path String Hora, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String NivelCaddie);

    // Sends no user id; IDCanje and Busqueda go with the club.
    @Get("?action={action}&IDClub={IDClub}&IDCanje={IDCanje}&Busqueda={Busqueda}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerExchangesCitiesAction(@Path String action, @Path String IDClub, @Path String IDCanje, @Path String Busqueda, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDClubCaddie follows IDClub; this is the base that the next three caddie calls extend.
    @Get("?action={action}&IDClub={IDClub}&IDClubCaddie={IDClubCaddie}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServiceCaddie(@Path String action, @Path String IDClub, @Path String IDClubCaddie, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // getServiceCaddie plus IDServicio after IDClubCaddie, keeping the same argument order.
    @Get("?action={action}&IDClub={IDClub}&IDClubCaddie={IDClubCaddie}&IDServicio={IDServicio}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getDatesCaddie(@Path String action, @Path String IDClub, @Path String IDClubCaddie, @Path String IDServicio, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // getDatesCaddie plus IDFecha, keeping the same argument order for the shared values.
    @Get("?action={action}&IDClub={IDClub}&IDClubCaddie={IDClubCaddie}&IDServicio={IDServicio}&IDFecha={IDFecha}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHoursElementCaddies(@Path String action, @Path String IDClub, @Path String IDClubCaddie, @Path String IDServicio, @Path String IDFecha, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Takes thirteen arguments, adding IDElemento, IDCaddie, OrdenPrimero and Reactivado to the
    // caddie service pairs.
    @Get("?action={action}&IDClub={IDClub}&IDClubCaddie={IDClubCaddie}&IDServicio={IDServicio}&IDElemento={IDElemento}&IDCaddie={IDCaddie}&OrdenPrimero={OrdenPrimero}&Reactivado={Reactivado}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getCaddiesRequest(@Path String action, @Path String IDClub, @Path String IDClubCaddie, @Path String IDServicio, @Path String IDElemento, @Path String IDCaddie, @Path String OrdenPrimero, @Path String Reactivado, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Finalizadas is the single extra value, placed before the user pair.
    @Get("?action={action}&IDClub={IDClub}&Finalizadas={Finalizadas}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getCaddiesMemberRequest(@Path String action, @Path String IDClub, @Path String Finalizadas, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Tipo precedes the user pair and Maximo follows it.
    @Get("?action={action}&IDClub={IDClub}&Tipo={Tipo}&{keyParam}={IDUsuario}&Maximo={Maximo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPollsDateMemberAction(@Path String action, @Path String IDClub, @Path String Tipo, @Path String keyParam, @Path String IDUsuario, @Path String Maximo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDServicio precedes the user pair, with nothing else beyond the common pairs.
    @Get("?action={action}&IDClub={IDClub}&IDServicio={IDServicio}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getDateRaffle(@Path String action, @Path String IDClub, @Path String IDServicio, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // getDateRaffle plus Fecha and Filtro after the user pair.
    @Get("?action={action}&IDClub={IDClub}&IDServicio={IDServicio}&{keyParam}={IDUsuario}&Fecha={Fecha}&Filtro={Filtro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getSearchMemberRaffleQuery(@Path String action, @Path String IDClub, @Path String IDServicio, @Path String keyParam, @Path String IDUsuario, @Path String Fecha, @Path String Filtro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Sends both Fecha and IDFecha as separate pairs after the user pair.
    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Fecha={Fecha}&IDFecha={IDFecha}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getRaffleElements(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String Fecha, @Path String IDFecha, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDTrabajo sits between the club and the user pair.
    @Get("?action={action}&IDClub={IDClub}&IDTrabajo={IDTrabajo}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getLaborRejectedTypesUserAction(@Path String action, @Path String IDClub, @Path String IDTrabajo, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // FechaSalida and UltimoMostrado lead the query, before the club and the user pair.
    @Get("?action={action}&FechaSalida={FechaSalida}&UltimoMostrado={UltimoMostrado}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getCarpoolAvalaiblesAction(@Path String action, @Path String FechaSalida, @Path String UltimoMostrado, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Filtro comes before the club, and Aplicacion is both the last pair and the last argument.
    @Get("?action={action}&Filtro={Filtro}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&Aplicacion={Aplicacion}")
    String getReservationsTimeTableServices(@Path String action, @Path String Filtro, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String Aplicacion);

    // Aplicacion comes right after action here; Fecha and IDServicio end the query after TipoApp.
    @Get("?action={action}&Aplicacion={Aplicacion}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&Fecha={Fecha}&IDServicio={IDServicio}")
    String getReservationsTimeTableElements(@Path String action, @Path String Aplicacion, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String Fecha, @Path String IDServicio);

    // IDServicio and Aplicacion precede the club and the user pair.
    @Get("?action={action}&IDServicio={IDServicio}&Aplicacion={Aplicacion}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerReservationTimeTableGuest(@Path String action, @Path String IDServicio, @Path String Aplicacion, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // IDReserva leads after action, and the user pair follows the club.
    @Get("?action={action}&IDReserva={IDReserva}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getReservationPayParams(@Path String action, @Path String IDReserva, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // getServerServiceMemberActionIDConsult has the same template and signature, so the two build
    // identical URLs for the same arguments.
    @Get("?action={action}&IDClub={IDClub}&IDServicio={IDServicio}&Fecha={Fecha}&IDSocio={IDSocio}&Hora={Hora}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceMemberActionConsult(@Path String action, @Path String IDClub, @Path String IDServicio, @Path String Fecha, @Path String IDSocio, @Path String Hora, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Duplicates getServerServiceMemberActionConsult, with IDSocio under its fixed name and Hora
    // last among the extra values.
    @Get("?action={action}&IDClub={IDClub}&IDServicio={IDServicio}&Fecha={Fecha}&IDSocio={IDSocio}&Hora={Hora}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceMemberActionIDConsult(@Path String action, @Path String IDClub, @Path String IDServicio, @Path String Fecha, @Path String IDSocio, @Path String Hora, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Carries IDClub and IDClubes as distinct pairs, IDClubes last; Parametro and AccionParametro
    // surround IDServicio and IDSocio.
    @Get("?action={action}&Parametro={Parametro}&IDClub={IDClub}&IDServicio={IDServicio}&IDSocio={IDSocio}&AccionParametro={AccionParametro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&IDClubes={IDClubes}")
    String getReservationHoursAction(@Path String action, @Path String Parametro, @Path String IDClub, @Path String IDServicio, @Path String IDSocio, @Path String AccionParametro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String IDClubes);

    // IDMiembro precedes the club; the date range, Documento and Tipo follow the user pair.
    @Get("?action={action}&IDMiembro={IDMiembro}&IDClub={IDClub}&{keyParam}={IDUsuario}&FechaInicio={FechaInicio}&FechaFin={FechaFin}&Documento={Documento}&Tipo={Tipo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getDateInitEndMemberAction(@Path String action, @Path String IDMiembro, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String FechaInicio, @Path String FechaFin, @Path String Documento, @Path String Tipo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has no keyParam; IDElementoServicio, IDSocio and IDReserva are appended after TipoApp.
    @Get("?action={action}&IDClub={IDClub}&IDEvento={IDEvento}&Accion={Accion}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&IDElementoServicio={IDElementoServicio}&IDSocio={IDSocio}&IDReserva={IDReserva}")
    String getServicePrevGuest(@Path String action, @Path String IDClub, @Path String IDEvento, @Path String Accion, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String IDElementoServicio, @Path String IDSocio, @Path String IDReserva);

    // Url is passed as a query value, so the caller's text becomes part of this request's query
    // string.
    @Get("?action={action}&Url={Url}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getGalleryDetailPhoto(@Path String action, @Path String Url, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Takes fourteen arguments with no keyParam: Nombre, Documento, Telefono and Correo, then
    // TipoInvitado, Codigo and IDSocio after TipoApp.
    @Get("?action={action}&IDServicio={IDServicio}&IDClub={IDClub}&IDReserva={IDReserva}&Nombre={Nombre}&Documento={Documento}&Telefono={Telefono}&Correo={Correo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&TipoInvitado={TipoInvitado}&Codigo={Codigo}&IDSocio={IDSocio}")
    String validateCodeReservationExternalGuest(@Path String action, @Path String IDServicio, @Path String IDClub, @Path String IDReserva, @Path String Nombre, @Path String Documento, @Path String Telefono, @Path String Correo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String TipoInvitado, @Path String Codigo, @Path String IDSocio);

    // IDEvento, IDModuloEvento and IDReserva precede the user pair, which is followed by
    // IDMiembro.
    @Get("?action={action}&IDClub={IDClub}&IDEvento={IDEvento}&IDModuloEvento={IDModuloEvento}&IDReserva={IDReserva}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getFieldsReservationForEdit(@Path String action, @Path String IDClub, @Path String IDEvento, @Path String IDModuloEvento, @Path String IDReserva, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The date range and Documento precede the club and the user pair.
    @Get("?action={action}&FechaInicio={FechaInicio}&FechaFin={FechaFin}&Documento={Documento}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getBillingDetailItems(@Path String action, @Path String FechaInicio, @Path String FechaFin, @Path String Documento, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // The user pair closes the query after TipoApp, following IDReserva and IDClubEvento.
    @Get("?action={action}&IDClub={IDClub}&IDReserva={IDReserva}&IDClubEvento={IDClubEvento}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}")
    String getReservationEventDetail(@Path String action, @Path String IDClub, @Path String IDReserva, @Path String IDClubEvento, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDUsuario);

    // The signature takes Accion before IDUsuario, while the query writes the user pair before
    // Accion; IDSecundario is the final pair.
    @Get("?action={action}&IDClub={IDClub}&IDReserva={IDReserva}&IDPrimario={IDPrimario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&Accion={Accion}&IDSecundario={IDSecundario}")
    String getReservationPartnerInfo(@Path String action, @Path String IDClub, @Path String IDReserva, @Path String IDPrimario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String Accion, @Path String IDUsuario, @Path String IDSecundario);

    // IDRecurso precedes the club; otherwise it has the getServerMemberUserAction shape.
    @Get("?action={action}&IDRecurso={IDRecurso}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getReservationUserAction(@Path String action, @Path String IDRecurso, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has a fixed action. IDMiembro, IDRecurso and IDReserva lead, so callers pass no action
    // argument.
    @Get("?action=getparametrospagoevento&IDMiembro={IDMiembro}&IDRecurso={IDRecurso}&IDReserva={IDReserva}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getEventPayParams(@Path String IDMiembro, @Path String IDRecurso, @Path String IDReserva, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Has no keyParam: IDSocio and IDUsuario are both fixed names, alongside ValorFlujo, IDRecurso
    // and TipoFlujo.
    @Get("?action={action}&IDClub={IDClub}&ValorFlujo={ValorFlujo}&IDRecurso={IDRecurso}&IDSocio={IDSocio}&IDUsuario={IDUsuario}&TipoFlujo={TipoFlujo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getActionSelfLoopsReservation(@Path String action, @Path String IDClub, @Path String ValorFlujo, @Path String IDRecurso, @Path String IDSocio, @Path String IDUsuario, @Path String TipoFlujo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Takes thirteen arguments with the fixed IDUsuario and IDSocio names, IDSocio last after
    // TipoApp.
    @Get("?action={action}&IDClub={IDClub}&IDRecurso={IDRecurso}&FechaFlujo={FechaFlujo}&IDBeneficiario={IDBeneficiario}&IDUsuario={IDUsuario}&IDPase={IDPase}&TipoFlujo={TipoFlujo}&IDTipoUsuario={IDTipoUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&IDSocio={IDSocio}")
    String getReservationServiceFields(@Path String action, @Path String IDClub, @Path String IDRecurso, @Path String FechaFlujo, @Path String IDBeneficiario, @Path String IDUsuario, @Path String IDPase, @Path String TipoFlujo, @Path String IDTipoUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String IDSocio);

    // keyParam is sent empty, between IDEvento and IDArea; IDClubBeneficio precedes IDClub.
    @Get("?action={action}&IDClubBeneficio={IDClubBeneficio}&IDClub={IDClub}&IDEvento={IDEvento}&{keyParam}=&IDArea={IDArea}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getBenefitAds(@Path String action, @Path String IDClubBeneficio, @Path String IDClub, @Path String IDEvento, @Path String keyParam, @Path String IDArea, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    // Order is IDReserva, the user pair, IDListaEspera, the club and Fecha, before the common
    // pairs.
    @Get("?action={action}&IDReserva={IDReserva}&{keyParam}={IDUsuario}&IDListaEspera={IDListaEspera}&IDClub={IDClub}&Fecha={Fecha}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getWLBeneficiaries(@Path String action, @Path String IDReserva, @Path String keyParam, @Path String IDUsuario, @Path String IDListaEspera, @Path String IDClub, @Path String Fecha, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);
}

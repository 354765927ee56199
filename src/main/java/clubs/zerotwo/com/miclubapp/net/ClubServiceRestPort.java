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

    @Post("")
    String setServerPost(@Body MultiValueMap<String, Object> parts);

    @Get("?action={action}&{keyParam}={mId}&IDClub={IDClub}&IDModulo={idModule}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserActionModuleID(@Path String action, @Path String mId, @Path String IDClub, @Path String keyParam, @Path String idModule, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDNoticia={idNews}&{keyParam}={req}&IDClub={IDClub}&IDModulo={idModule}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&Cliente={client}")
    String getNews(@Path String action, @Path String idNews, @Path String req, @Path String IDClub, @Path String keyParam, @Path String idModule, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String client);

    @Get("?action={action}&IDNoticia={idNews}&{keyParam}={req}&IDClub={IDClub}&IDModulo={idModule}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPageAction(@Path String action, @Path String idNews, @Path String req, @Path String IDClub, @Path String keyParam, @Path String idModule, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDModulo={IDModulo}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDRegistro={IDRegistro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&FechaInicio={FechaInicio}&FechaFin={FechaFin}")
    String getServerEventSectionDateFilterAction(@Path String action, @Path String IDModulo, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDRegistro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String FechaInicio, @Path String FechaFin);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDRegistro={IDRegistro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerSectionAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDRegistro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDModulo={IDModulo}&IDClub={IDClub}&{keyParam}={IDUsuario}&Filtro={Filtro}&Busqueda={Busqueda}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerSectionActionWithQueryModuleId(@Path String action, @Path String IDModulo, @Path String IDUsuario, @Path String IDClub, @Path String keyParam, @Path String Filtro, @Path String Busqueda, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberAction(@Path String action, @Path String IDClub, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?IDMiembro={IDMiembro}&action={action}&IDClub={IDClub}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPreviousV1MemberAction(@Path String IDMiembro, @Path String action, @Path String IDClub, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action=cancelainvitacion&IDInvitacion={IDInvitacion}&IDClub={IDClub}&IDSocio={IDSocio}&IDInvitado={IDInvitado}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String cancelGuestInvitationAction(@Path String IDInvitacion, @Path String IDClub, @Path String IDSocio, @Path String IDInvitado, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action=cancelaautorizacion&IDAutorizacion={IDAutorizacion}&IDClub={IDClub}&IDSocio={IDSocio}&IDMiembro={IDMiembro}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String cancelAutorizationAction(@Path String IDAutorizacion, @Path String IDClub, @Path String IDSocio, @Path String IDMiembro, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&IDModulo={IDModulo}&IDClubReserva={IDClubReserva}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getReservationsUserAction(@Path String action, @Path String IDClub, @Path String IDModulo, @Path String IDClubReserva, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDModulo={IDModulo}&IDSubModulo={IDSubModulo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserSubModuleAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDModulo, @Path String IDUsuario, @Path String IDSubModulo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&IDServicio={IDServicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String IDServicio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClubReserva={IDClubReserva}&IDModulo={IDModulo}&IDClub={IDClub}&Anio={Anio}&IDElemento={IDElemento}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&IDFiltro={IDFiltro}&TipoBusqueda={TipoBusqueda}")
    String getServerDateServiceAction(@Path String action, @Path String IDClubReserva, @Path String IDModulo, @Path String IDClub, @Path String Anio, @Path String IDElemento, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDMiembro, @Path String IDFiltro, @Path String TipoBusqueda);

    @Get("?action={action}&IDClub={IDClub}&IDClubReserva={IDClubReserva}&IDServicio={IDServicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}&IDElemento={IDElemento}")
    String getFilterElementInDatesReservation(@Path String action, @Path String IDClub, @Path String IDClubReserva, @Path String IDServicio, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDElemento);

    @Get("?action={action}&IDClub={IDClub}&Modalidad={Modalidad}&IDFecha={IDFecha}&IDRecurso={IDRecurso}&IDTurno={IDTurno}&IDTee={IDTee}&IDMiembro={IDMiembro}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&NombreSocio={NombreSocio}&CodigoSocio={CodigoSocio}")
    String getServerServiceDateTurnsAction(@Path String action, @Path String IDClub, @Path String Modalidad, @Path String IDFecha, @Path String IDRecurso, @Path String IDTurno, @Path String IDTee, @Path String IDMiembro, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String NombreSocio, @Path String CodigoSocio);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDElemento={IDElemento}&Hora={Hora}&IDServicio={IDServicio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceDateAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDElemento, @Path String Hora, @Path String IDServicio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&IDRecurso={IDRecurso}&Hora={Hora}&IDElemento={IDElemento}&IDGrupo={IDGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&{keyParam}={IDUsuario}")
    String getHourElementAction(@Path String action, @Path String IDClub, @Path String IDRecurso, @Path String Hora, @Path String IDElemento, @Path String IDGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String keyParam, @Path String IDUsuario);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&Hora={Hora}&IDElemento={IDElemento}&IDTurno={IDTurno}&IDTee={IDTee}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getHourWithoutElementAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String Hora, @Path String IDElemento, @Path String IDTurno, @Path String IDTee, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Fecha={Fecha}&Hora={Hora}&IDCampo={IDCampo}&IDGrupo={IDGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getActionDateHourAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String Fecha, @Path String Hora, @Path String IDCampo, @Path String IDGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&Hora={Hora}&Fecha={Fecha}&IDCampo={IDCampo}&IDGrupo={IDGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getGolfElements(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String Hora, @Path String Fecha, @Path String IDCampo, @Path String IDGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&Codigo={Codigo}&Modalidad={Modalidad}&Nombre={Nombre}&Apellido={Apellido}&IDSocio={IDSocio}&TipoDocumento={TipoDocumento}&IDActual={IDActual}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getSearchMemberServiceQuery(@Path String action, @Path String IDClub, @Path String Codigo, @Path String Modalidad, @Path String Nombre, @Path String Apellido, @Path String IDSocio, @Path String TipoDocumento, @Path String IDActual, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&Fecha={Fecha}&{keyParam}={IDUsuario}&IDMiembro={IDMiembro}&Modalidad={Modalidad}&IDActual={IDActual}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerDateReservationValidateActionConsult(@Path String action, @Path String IDClub, @Path String Fecha, @Path String keyParam, @Path String IDUsuario, @Path String IDMiembro, @Path String Modalidad, @Path String IDActual, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDMiembro={IDMiembro}&IDClub={IDClub}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberActionModuleID(@Path String action, @Path String IDMiembro, @Path String IDClub, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&IDReserva={IDReserva}&IDSocio={IDSocio}&EnGrupo={EnGrupo}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberActionIdReservationIDConsult(@Path String action, @Path String IDClub, @Path String IDReserva, @Path String IDSocio, @Path String EnGrupo, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&Fecha={Fecha}&IDOferta={IDOferta}&IDReserva={IDReserva}&IDSocio={IDSocio}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerServiceAssociateReservationsAction(@Path String action, @Path String IDClub, @Path String Fecha, @Path String IDOferta, @Path String IDReserva, @Path String IDSocio, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerMemberUserAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDPQR}&NumeroPQR={NumeroPQR}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}")
    String getServerPQRAction(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDPQR, @Path String NumeroPQR, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp);

    @Get("?action={action}&IDClub={IDClub}&{keyParam}={IDUsuario}&AppVersion={AppVersion}&Dispositivo={Dispositivo}&TipoApp={TipoApp}&IDTipoPQR={IDTipoPQR}")
    String getServerActionIDType(@Path String action, @Path String IDClub, @Path String keyParam, @Path String IDUsuario, @Path String AppVersion, @Path String Dispositivo, @Path String TipoApp, @Path String IDTipoPQR);
}

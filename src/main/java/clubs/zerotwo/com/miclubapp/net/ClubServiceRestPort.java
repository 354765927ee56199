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
}

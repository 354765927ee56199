/*
 * Jackson reads only extraParams, a JSON array of key/value entries; other properties are skipped.
 */
package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayWompiConfig {
    public List<PayWompiExtraParams> extraParams;
}

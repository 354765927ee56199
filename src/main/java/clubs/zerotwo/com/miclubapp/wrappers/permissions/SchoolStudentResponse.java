/*
 * Jackson reads only the students array into SchoolStudent items; other properties are skipped.
 */
package clubs.zerotwo.com.miclubapp.wrappers.permissions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolStudentResponse {
    public List<SchoolStudent> students;
}

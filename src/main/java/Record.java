/*
 * One log entry as read from Elasticsearch; Lombok generates its accessors.
 */
import lombok.Data;

@Data
public class Record {
    private String level;
    private int levelValue;
    private String message;
    private String className;
    private String methodName;
    private String date;
}

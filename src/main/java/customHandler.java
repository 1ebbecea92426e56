/*
 * Sends each log record to an Elasticsearch index as well as to a log file. publish copies the
 * record's fields into a Record, opens a new client for that one record, indexes the Record into
 * "records", then passes the original record on to FileHandler. The constructors only forward
 * their arguments.
 */
import co.elastic.clients.elasticsearch.ElasticsearchClient;

import java.io.IOException;
import java.util.Date;
import java.util.logging.ErrorManager;
import java.util.logging.FileHandler;
import java.util.logging.LogRecord;

public class customHandler extends FileHandler {
    /**
     * Static, so it counts indexed records across all handler instances; it rises only after index
     * returns without throwing.
     */
    static int count=0;

    public customHandler(String pattern, boolean append) throws IOException, SecurityException {
        super(pattern, append);
    }

    /**
     * Implicitly calls FileHandler's no-argument constructor, which takes its settings from
     * LogManager properties.
     */
    public customHandler() throws IOException, SecurityException {
    }

    public customHandler(String pattern) throws IOException, SecurityException {
        super(pattern);
    }

    public customHandler(String pattern, int limit, int count) throws IOException, SecurityException {
        super(pattern, limit, count);
    }

    public customHandler(String pattern, int limit, int count, boolean append) throws IOException, SecurityException {
        super(pattern, limit, count, append);
    }

    @Override
    public synchronized void close() throws SecurityException {
        super.close();
    }

    @Override
    public void publish(LogRecord record){
        String level=record.getLevel().toString();
        int levelValue=record.getLevel().intValue();
        String message=record.getMessage();
        String className=record.getSourceClassName();
        String methodName=record.getSourceMethodName();
        long date=record.getMillis();
        Record record1=new Record();
        record1.setLevel(level);
        record1.setDate(new Date(date).toString());
        record1.setClassName(className);
        record1.setMessage(message);
        record1.setMethodName(methodName);
        record1.setLevelValue(levelValue);
        System.out.println(levelValue);

        // index the record in Elasticsearch, using its timestamp and sequence number as the document id
        try(ElasticsearchClient client = new ConnectEs().getClient()){
            // Adding the sequence number keeps ids distinct within one millisecond: millis 1000
            // and sequence 7 give "1000-7".
            client.index(i->i.index("records").id(date+"-"+record.getSequenceNumber()).document(record1));
            count++;
        }
        catch (IOException e){
            // An IOException goes to this handler's ErrorManager instead of being thrown, so the
            // file write below still runs.
            reportError(null, e, ErrorManager.WRITE_FAILURE);
        }

        super.publish(record);
    }
}

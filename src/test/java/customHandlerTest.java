/*
 * Logs two records through customHandler and expects the first to be indexed in "records" under
 * its milliseconds joined to its sequence number, then reads it back.
 */
import java.util.logging.*;
import org.junit.Test;

import static org.junit.Assert.*;

public class customHandlerTest {
    @Test
    public void publishIndexesRecord() throws Exception {
        Logger logger = Logger.getLogger("test");
        logger.addHandler(new customHandler("target/test.log"));
        LogRecord record = new LogRecord(Level.WARNING, "disk low");
        LogRecord same = new LogRecord(Level.INFO, "same millisecond");
        // With both records at the same instant, only the sequence number keeps their ids apart.
        same.setInstant(record.getInstant());
        logger.log(record);
        logger.log(same);
        Record doc = new ConnectEs().getClient().get(g -> g.index("records")
                .id(record.getMillis() + "-" + record.getSequenceNumber()), Record.class).source();
        assertEquals("disk low", doc.getMessage());
        assertEquals("WARNING", doc.getLevel());
    }
}

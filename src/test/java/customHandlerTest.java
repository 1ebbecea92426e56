import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class customHandlerTest {
    @Test
    public void publishIndexesRecord() throws Exception {
        Logger logger = Logger.getLogger("test");
        logger.addHandler(new customHandler("target/test.log"));
        LogRecord record = new LogRecord(Level.WARNING, "disk low");
        logger.log(record);
        Record doc = new ConnectEs().getClient()
                .get(g -> g.index("records").id(record.getMillis() + ""), Record.class).source();
        assertEquals("disk low", doc.getMessage());
        assertEquals("WARNING", doc.getLevel());
    }
}

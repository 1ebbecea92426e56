/*
 * Builds an Elasticsearch client for a local node on port 9200.
 */
import co.elastic.clients.elasticsearch.ElasticsearchClient;

public class ConnectEs {
    public ElasticsearchClient getClient() {
        return ElasticsearchClient.of(b -> b.host("http://localhost:9200"));
    }
}

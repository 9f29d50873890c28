/*
 * Stand-in for me.jessyan:retrofit-url-manager (not served): a request carrying a "Domain-Name"
 * header is sent to the base URL registered under that name (scheme, host and port replaced, path
 * kept) and the header is dropped. A Java system property "domain.<name>" (e.g.
 * -Ddomain.ACCUWEATHER_SERVER_NAME=http://127.0.0.1:8089) overrides the URL given to putDomain,
 * so runs and tests can point every host at the local stand-in server.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.get(System.getProperty("domain." + domainName, domainUrl)));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(redirect(chain.request())));
    }

    private Request redirect(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) return request;
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl base = mDomains.get(name);
        if (base != null) {
            builder.url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
        }
        return builder.build();
    }
}

package ixlerex.worldcupqatar.fantasyfootball;

import e5.CoY_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import k8.NUI_2;
import k8.NUT_2;

import u9.COR_2;
import u9.CoM9_2;
import u9.PrK_2;
import u9.nUH_2;

/**
 * The client is built on the first call and reused on every call after that.
 */
public class Reddit_ApiClient {
    public static final String LOCAL_ADS_BASE_URL = "http://ads.example/turningpoint/";
    private static CoM9_2 localRetrofit;

    public static CoM9_2 getLocalClient() {
        if (localRetrofit == null) {
            PrK_2 platform = PrK_2.aUx;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            NUT_2.aux_2 urlBuilder = new NUT_2.aux_2();
            urlBuilder.Aux(null, LOCAL_ADS_BASE_URL);
            NUT_2 baseUrl = urlBuilder.aux();
            List<String> pathSegments = baseUrl.AuN;
            // The last segment is empty only when the URL ends in "/". For example,
            // ".../turningpoint/" yields ["turningpoint", ""].
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            CoY_2 gson = new CoY_2();
            converterFactories.add(new v9.aux_2(gson));
            NUI_2 client = new NUI_2();
            Executor callbackExecutor = platform.aux();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            COR_2 defaultCallAdapterFactory = new COR_2(callbackExecutor);
            adapterFactories.addAll(platform.aux ? Arrays.asList(new u9.AuN_2.aux_2[]{u9.AUK_2.aux, defaultCallAdapterFactory})
                    : Collections.singletonList(defaultCallAdapterFactory));
            // Capacity covers the factory added first, the gson-backed ones, and one more when the
            // flag holds. For example, 1 + 1 + 1 = 3.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.aux ? 1 : 0));
            // Order is kept: this factory first, then the gson-backed ones, then the optional
            // extra.
            allConverterFactories.add(new u9.aux_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.aux ? Collections.singletonList(nUH_2.aux) : Collections.emptyList());
            // The lists are wrapped unmodifiable so the shared client's factories stay fixed after
            // build.
            localRetrofit = new CoM9_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor);
        }
        return localRetrofit;
    }
}

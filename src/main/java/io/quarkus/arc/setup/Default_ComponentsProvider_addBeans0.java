package io.quarkus.arc.setup;

import java.util.Map;
import java.util.function.Supplier;

public final class Default_ComponentsProvider_addBeans0 {
    /**
     * Put order matters: a bean that takes another's provider reads it from the map with get(), so
     * that provider must already be stored, or the constructor receives null.
     */
    static void addBeans0(Map beanProvidersMap) {
        beanProvidersMap.put("0wi88W9XZ3x1f4JVI9ZRjPmtA1I", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        beanProvidersMap.put("5pjiGQNqKHSnVAGqd2Azxof6LvY", new io.quarkus.picocli.runtime.PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean());
        beanProvidersMap.put("QS_HLtfWOML5ehzHnperOoQtAeE", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean());
        beanProvidersMap.put("Wa8BliJmZ6bLsHmwm1PhPoNydzE", new io.vertx.core.Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean());
        // Depends on the entries added on the first and fourth put above, both of which precede
        // this line.
        beanProvidersMap.put("foVxcLITvi8310F4ECsEaBX0a0w", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (Supplier) beanProvidersMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        beanProvidersMap.put("ob2cqXkrubm2Y-whsz_1E55LYDI", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        beanProvidersMap.put("uu0bNbYha1vgt7EJ7dxTF2IHr8Q", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean((Supplier) beanProvidersMap.get("QS_HLtfWOML5ehzHnperOoQtAeE")));
        // Needs the synthetic configuration bean and the factory producer method, both stored
        // earlier in this method.
        beanProvidersMap.put("jBBdr-TWsCftj7PB-J_gb7jITh8", new io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean((Supplier) beanProvidersMap.get("5pjiGQNqKHSnVAGqd2Azxof6LvY"), (Supplier) beanProvidersMap.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q")));
        // Chains on the producer bean and the command line factory bean, so those two puts must
        // stay above this one.
        beanProvidersMap.put("YSGLiyBZfk0zbamrWaShtT_rXNg", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean((Supplier) beanProvidersMap.get("QS_HLtfWOML5ehzHnperOoQtAeE"), (Supplier) beanProvidersMap.get("jBBdr-TWsCftj7PB-J_gb7jITh8")));
        beanProvidersMap.put("-FKKGj8jNqWRkbSaLVoqeZ3rOqw", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (Supplier) beanProvidersMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        beanProvidersMap.put("GmZEhoO7TWfgjaVOAj3fHO9IsnA", new io.smallrye.context.SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean());
        // The runner takes the command line producer method bean, which is placed three lines
        // earlier.
        beanProvidersMap.put("KoSorlWEfMnsQG-rPOFi1g8F84M", new io.quarkus.picocli.runtime.PicocliRunner_Bean((Supplier) beanProvidersMap.get("YSGLiyBZfk0zbamrWaShtT_rXNg")));
        beanProvidersMap.put("UeV8UjRTzp_gEiOY_60uZ9W5K8Y", new io.quarkiverse.mcp.server.proxy.StdioSseProxy_Bean());
        beanProvidersMap.put("Vjm2hphPTUShgv9MdpQ7IxocVcI", new io.quarkus.value.registry.ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean());
        beanProvidersMap.put("WxzLIHPHdOBXTdptDUEqyye3xzs", new io.quarkus.arc.runtime.ConfigStaticInitValues_Bean());
        beanProvidersMap.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI", new io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
        // Takes the context propagation provider bean, which is put earlier in this method.
        beanProvidersMap.put("hh-DombErEfoFS8YN4k9lXl8TK4", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean((Supplier) beanProvidersMap.get("ob2cqXkrubm2Y-whsz_1E55LYDI")));
        beanProvidersMap.put("kvHDo4zTYet60nqf5jJO26V0iuE", new io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
        beanProvidersMap.put("nGQSPoU0mrMYWLu586fbJU5BNwI", new io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
        beanProvidersMap.put("vNW1kPsra8rlm9ht4beAKd9l8FI", new io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean());
        // Takes the provider put by the first call and the mutiny producer method bean, so it must
        // stay after both.
        beanProvidersMap.put("zWZ2Rb7zw1WHJoHcfmT7vACgo3Q", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (Supplier) beanProvidersMap.get("foVxcLITvi8310F4ECsEaBX0a0w")));
    }

}

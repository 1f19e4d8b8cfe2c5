/*
 * A security provider named HarmonyJSSE that maps the TLS SSLContext, a TLSv1 alias, and the X509
 * key and trust manager factories to Harmony implementation class names. These entries are
 * registered in the constructor inside a privileged action, so they exist as soon as an instance
 * is created.
 */
package com.lanteria.appquality.taq.tracking.email

import java.security.AccessController
import java.security.PrivilegedAction
import java.security.Provider

internal class JSSEProvider : Provider("HarmonyJSSE", 1.0, "Harmony JSSE Provider") {
    init {
        AccessController.doPrivileged(PrivilegedAction<Void?> {
            this@JSSEProvider.put(
                "SSLContext.TLS",
                "org.apache.harmony.xnet.provider.jsse.SSLContextImpl"
            )
            this@JSSEProvider.put(
                "Alg.Alias.SSLContext.TLSv1",
                "TLS"
            )
            this@JSSEProvider.put(
                "KeyManagerFactory.X509",
                "org.apache.harmony.xnet.provider.jsse.KeyManagerFactoryImpl"
            )
            this@JSSEProvider.put(
                "TrustManagerFactory.X509",
                "org.apache.harmony.xnet.provider.jsse.TrustManagerFactoryImpl"
            )
            null
        })
    }
}

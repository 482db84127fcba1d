/*
 * A bound function reference on receiver e whose behaviour is picked by kind. Kinds 1 and 2
 * forward a string or a supply request to suspend methods of the settings or supplies view model,
 * and kinds 0 and 3 throw. Any other kind binds a socket to the device network whose IPv4 subnet
 * holds the target host. That path resolves the host, keeps only site-local or link-local IPv4
 * targets, scans networks through ConnectivityManager and binds on the first match. If a step
 * yields nothing, the socket stays unbound and the call still returns v2.z_2.a.
 */
package app.cashier.flows;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;


import app.fiscal.ContextHolder;
import app.print.IpSubnetUtils;
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class NetworkBinder extends J2.j_2 implements I2.e_2 {
    public final int kind;

    public NetworkBinder(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object g(Object arg1, Object arg2) {
        switch (this.kind) {
            // Kinds 0 and 3 were library references (see NetworkBinderLibraryKinds.java): the libraries run their own.
            case 0:
            case 3:
                throw new IllegalArgumentException("NetworkBinder kind " + this.kind);
            case 1: {
                Object result = ((SettingsViewModel) this.e).createSection_gIAlu_s((String) arg1, (kotlin.coroutines.Continuation) arg2);
                // A suspended marker is passed up unchanged so the caller can resume later; a
                // finished result is boxed with v2.m_2.box first. Kind 2 below follows the same
                // rule.
                return result != A2.a.COROUTINE_SUSPENDED ? v2.m_2.box(result) : result;
            }
            case 2: {
                Object result = ((SuppliesViewModel) this.e).create_gIAlu_s((CreateSupplyRequest) arg1, (kotlin.coroutines.Continuation) arg2);
                return result != A2.a.COROUTINE_SUSPENDED ? v2.m_2.box(result) : result;
            }
            default: {
                Socket socket = (Socket) arg1;
                String host = (String) arg2;
                ContextHolder holder = (ContextHolder) this.e;
                Object resolved;
                try {
                    // For a non-literal host, getByName does a name lookup that blocks the calling
                    // thread. Any throwable is caught and turned into a value by v2.a.b, and a
                    // kotlin.Result.Failure is then treated as no address.
                    resolved = InetAddress.getByName(host);
                } catch (Throwable t) {
                    resolved = v2.a.b(t);
                }
                if (resolved instanceof kotlin.Result.Failure) {
                    resolved = null;
                }
                // An IPv6 result or a failed lookup becomes null here, so the socket is left
                // unbound.
                Inet4Address address = resolved instanceof Inet4Address ? (Inet4Address) resolved : null;
                Network network = null;
                // Binds the socket to a Wi-Fi or Ethernet network whose subnet contains the host.
                if (address != null && (address.isSiteLocalAddress() || address.isLinkLocalAddress())) {
                    // Reached only for site-local (10/8, 172.16/12, 192.168/16) or link-local
                    // (169.254/16) IPv4 targets; a public address skips the scan entirely.
                    ConnectivityManager cm = holder.context.getSystemService(ConnectivityManager.class);
                    if (cm != null) {
                        Object allNetworks;
                        try {
                            allNetworks = w2.k_2.Q(cm.getAllNetworks());
                        } catch (Throwable t) {
                            allNetworks = v2.a.b(t);
                        }
                        // If getAllNetworks throws, the w2.t_2.d fallback list is iterated
                        // instead, so an error there ends the search rather than the call.
                        List networks = (List) (allNetworks instanceof kotlin.Result.Failure ? w2.t_2.d : allNetworks);
                        Iterator iterator = networks.iterator();
                        while (iterator.hasNext()) {
                            Network candidate = (Network) iterator.next();
                            NetworkCapabilities caps = cm.getNetworkCapabilities(candidate);
                            boolean match = false;
                            // Transport 1 is TRANSPORT_WIFI and 3 is TRANSPORT_ETHERNET, so
                            // networks with only other transports never match. Null capabilities
                            // or link properties also mean no match.
                            if (caps != null && (caps.hasTransport(1) || caps.hasTransport(3))) {
                                LinkProperties linkProperties = cm.getLinkProperties(candidate);
                                List linkAddresses = linkProperties != null ? linkProperties.getLinkAddresses() : null;
                                if (linkAddresses == null) {
                                    linkAddresses = w2.t_2.d;
                                }
                                Iterator iter = linkAddresses.iterator();
                                while (iter.hasNext()) {
                                    LinkAddress link = (LinkAddress) iter.next();
                                    InetAddress linkAddr = link.getAddress();
                                    if (linkAddr instanceof Inet4Address
                                            && IpSubnetUtils.inSameSubnet(linkAddr.getAddress(), address.getAddress(), link.getPrefixLength())) {
                                        match = true;
                                        break;
                                    }
                                }
                            }
                            if (match) {
                                // The first matching network in getAllNetworks order wins, and
                                // later networks are not checked.
                                network = candidate;
                                break;
                            }
                        }
                    }
                }
                if (network != null) {
                    try {
                        network.bindSocket(socket);
                    } catch (IOException e) {
                        // An IOException from bindSocket propagates as that checked exception
                        // itself, unwrapped, even though g declares none.
                        throw sneakyThrow(e);
                    }
                }
                return v2.z_2.a;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

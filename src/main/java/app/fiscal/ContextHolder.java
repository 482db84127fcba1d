package app.fiscal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.print.IpSubnetUtils;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    /**
     * A null context throws here, so context is never null.
     */
    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Binds a registrar socket to the Wi-Fi or Ethernet network whose subnet holds host, so a LAN
     * registrar is reached even while another network is the default. A host that is no private or
     * link-local IPv4 address, or that no such network holds, leaves the socket on default routing.
     * (R8 inlined this body into the function reference app.cashier.flows.NetworkBinder, kind 4.)
     */
    public final void bind(Socket socket, String host) {
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (Exception e) {
            return;
        }
        if (!(address instanceof Inet4Address) || !(address.isSiteLocalAddress() || address.isLinkLocalAddress())) {
            return;
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null) {
            return;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            LinkProperties links = cm.getLinkProperties(network);
            if (caps == null || links == null || !(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                continue;
            }
            for (LinkAddress link : links.getLinkAddresses()) {
                if (link.getAddress() instanceof Inet4Address
                        && IpSubnetUtils.inSameSubnet(link.getAddress().getAddress(), address.getAddress(), link.getPrefixLength())) {
                    try {
                        network.bindSocket(socket);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    return;
                }
            }
        }
    }
}

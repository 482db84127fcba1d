package K2;

/** R8 name of kotlin.jvm.internal.markers.KMappedMarker. */
public interface a extends kotlin.jvm.internal.markers.KMappedMarker {
}

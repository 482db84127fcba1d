package app.activity;

/** Made-up name of activity's EdgeToEdgeApi29: the API 29 edge-to-edge implementation. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    public EdgeToEdgeApi29() {
        super(29);
    }

    EdgeToEdgeApi29(int api) {
        super(api);
    }
}

package app.activity;

/** Made-up name of activity's EdgeToEdgeApi30: the API 30 edge-to-edge implementation. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    public EdgeToEdgeApi30() {
        super(30);
    }
}

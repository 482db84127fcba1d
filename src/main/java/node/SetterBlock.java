package node;

/** Made-up type node.SetterBlock: a ComposeUiNode setter as the supply form's row editor declares it (a NodeSetter). */
public interface SetterBlock extends NodeSetter {
}

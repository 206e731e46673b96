package n4;

// Library internal: the configuration that InitTask's second constructor takes and ignores.
public final class K_2 {
}

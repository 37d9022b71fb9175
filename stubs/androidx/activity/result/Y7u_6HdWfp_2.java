// Stand-in for androidx.activity's ActivityResultRegistryOwner.
package androidx.activity.result;

public interface Y7u_6HdWfp_2 {
}

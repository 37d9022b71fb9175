// Stand-in for DataStore's shaded protobuf MessageLite.
package androidx.datastore.preferences.protobuf;

public interface w_EB2mqXhG_2 {
}

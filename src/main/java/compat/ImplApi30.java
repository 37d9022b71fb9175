package compat;

// Window insets building on API 30 and up.
public class ImplApi30 extends ImplApi29 {
}

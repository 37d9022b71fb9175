package compat;

// Window insets building on API 29.
public class ImplApi29 extends ImplBase {
}

package compat;

// Window insets building below API 29.
public class ImplBase {
}

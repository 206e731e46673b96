package app.settings;

public class AppSettings {
    public Object prefix;
}

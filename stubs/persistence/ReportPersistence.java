// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package persistence;

import config.SettingsController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import serialization.ReportJsonSerializer;

/** The stored report files. */
public final class ReportPersistence {
    public static final ReportJsonSerializer SERIALIZER = new ReportJsonSerializer();
    public final ArrayList reportFiles = new ArrayList();
    public final RecordBuilder backend;
    public final SettingsController settings;

    public ReportPersistence(RecordBuilder backend, SettingsController settings) {
        this.backend = backend;
        this.settings = settings;
    }

    public ArrayList getReportFiles() {
        return new ArrayList(this.reportFiles);
    }

    public static String readTextFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}

// Stand-in for Firebase Crashlytics: the stored report files; no report is stored here.
package persistence;

import config.SettingsController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import serialization.ReportJsonSerializer;

public final class ReportPersistence {
    public static final ReportJsonSerializer SERIALIZER = new ReportJsonSerializer();

    public ReportPersistence(RecordBuilder backend, SettingsController settings) {
    }

    public ArrayList getReportFiles() {
        return new ArrayList();
    }

    public static String readTextFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}

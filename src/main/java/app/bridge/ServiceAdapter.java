/*
 * Puts many unrelated callbacks in one class and picks each method's behaviour from the integer
 * kind fixed at construction. create builds component instances. apply turns a database, a cursor
 * or a crash report into transport contexts, a has-rows flag or JSON bytes. describeEnvironment
 * reports facts about the app and the device, and readJsonValue parses pieces of a crash report
 * from JSON. A kind that a method does not list falls to that method's default branch, so the kind
 * has to match the interface the adapter is used through.
 */
package app.bridge;

import app.database.dao.ComponentContainer;
import app.deferred.ValueHandler;
import app.deferred.ValueProvider;
import app.executors.DefaultExecutor;
import app.helpers.AppHelper;
import app.helpers.VersionEntry;
import app.helpers.VersionPublisher;
import app.lazy.InstanceFactory;
import app.priority.PriorityMapping;
import app.report.BinaryImage;
import app.report.CrashReport;
import app.report.ReportFile;
import app.report.ThreadInfo;
import app.reportjson.ReportJsonTransform;
import app.store.QueryFunction;
import format.MessageFormat;
import report.ReportList;
import support.MetadataBuilder;
import transport.TransportContext;
import encoding.ErrorCallback;
import encoding.ResultHandler;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager;
import com.connectsdk.service.webos.lgcast.common.connection.LGCastCommandListener;
import com.connectsdk.service.webos.lgcast.remotecamera.capture.CameraCapture;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

/** Shared callback implementation; the behaviour of each method is selected by {@link #kind}. */
final public class ServiceAdapter implements InstanceFactory, ErrorCallback, ValueHandler, QueryFunction, ResultHandler, LGCastCommandListener, CameraCapture.ErrorCallback {
   /**
    * Never changes after construction; every switch below reads it, and values are not checked, so
    * an unlisted value selects the default branch.
    */
   public final int kind;

   public ServiceAdapter(int adapterKind) {
      this.kind = adapterKind;
   }

   @Override
   public final Object create(ComponentContainer container) {
      switch(this.kind) {
      case 4:
         return AbtRegistrar.a(container);
      case 7:
         return ExecutorsRegistrar.a.get();
      case 8:
         return ExecutorsRegistrar.c.get();
      case 9:
         return ExecutorsRegistrar.b.get();
      case 10:
         return DefaultExecutor.INSTANCE;
      case 20:
         return FirebaseInstallationsRegistrar.a(container);
      default:
         // Default branch: gathers every registered VersionEntry from the container and pairs the
         // set with the shared AppHelper.
         Set versions = container.getSet(VersionEntry.class);
         // Double-checked creation: the outer test skips the lock once the helper exists, and the
         // inner test stops two threads that both saw null from each building a helper.
         if (AppHelper.instance == null) {
            synchronized(AppHelper.class) {
               if (AppHelper.instance == null) {
                  AppHelper.instance = new AppHelper(0);
               }
            }
         }

         AppHelper helper = AppHelper.instance;
         return new VersionPublisher(versions, helper);
      }
   }

   @Override
   public final Object apply(Object input) {
      switch(this.kind) {
      case 11:
         SQLiteDatabase database = (SQLiteDatabase)input;
         // The join with events keeps only contexts that have at least one event, and distinct
         // collapses the repeated rows the join yields for a context with several events.
         Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

         Object result;
         try {
            ArrayList contexts = new ArrayList();

            while(cursor.moveToNext()) {
               String backendName = cursor.getString(1);
               // Column 0 (_id) is selected but not read; columns 1 to 3 fill the builder.
               int priorityValue = cursor.getInt(2);
               MetadataBuilder builder = TransportContext.builder();
               builder.setBackendName(backendName);
               builder.priority = PriorityMapping.valueOf(priorityValue);
               String encodedExtras = cursor.getString(3);
               byte[] extras;
               // Extras are stored as Base64 text; a null column leaves the context without extras
               // instead of passing null to decode.
               if (encodedExtras == null) {
                  extras = null;
               } else {
                  extras = Base64.decode(encodedExtras, 0);
               }

               builder.secondary = extras;
               TransportContext context = builder.build();
               contexts.add(context);
            }

            result = contexts;
         } finally {
            // The cursor is closed even when building a context throws.
            cursor.close();
         }

         return result;
      case 12:
         Cursor countCursor = (Cursor)input;
         boolean hasRows;
         // Reports only whether the cursor has any row, for example 0 rows gives false and 3 rows
         // gives true; the cursor is neither moved nor closed.
         if (countCursor.getCount() > 0) {
            hasRows = true;
         } else {
            hasRows = false;
         }

         return hasRows;
      default:
         // Default branch: serializes a crash report to JSON and returns its UTF-8 bytes.
         CrashReport report = (CrashReport)input;
         Charset charset = Charset.forName("UTF-8");
         return ReportJsonTransform.ENCODER.encode(report).getBytes(charset);
      }
   }

   /**
    * Returns one fact about the app or device as a string, chosen by kind; each branch returns an
    * empty string, never null, when the value is unavailable.
    */
   public final String describeEnvironment(Context context) {
      switch(this.kind) {
      case 0:
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         String targetSdk = "";
         if (applicationInfo != null) {
            targetSdk = String.valueOf(applicationInfo.targetSdkVersion);
         }

         return targetSdk;
      case 1:
         ApplicationInfo info = context.getApplicationInfo();
         String minSdk = "";
         if (info != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an empty
            // string.
            if (sdkInt >= 24) {
               minSdk = String.valueOf(info.minSdkVersion);
            }
         }

         return minSdk;
      case 2:
         int sdk = Build.VERSION.SDK_INT;
         String deviceType;
         // The checks run in the order tv, watch, automotive, embedded, and the first feature
         // present wins; each later check is skipped below the API level that defined its feature,
         // so on API 22 a non-TV device can only be reported as watch or as empty.
         if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            deviceType = "tv";
         } else {
            if (sdk >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               deviceType = "watch";
            } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               deviceType = "auto";
            } else {
               resolved: {
                  if (sdk >= 26) {
                     PackageManager packageManager = context.getPackageManager();
                     if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                        deviceType = "embedded";
                        break resolved;
                     }
                  }

                  deviceType = "";
               }
            }
         }

         return deviceType;
      default:
         // Default branch: the package that installed this app, passed through
         // FirebaseCommonRegistrar.a; when no installer is recorded the result is empty.
         String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
         String safeInstaller = "";
         if (installer != null) {
            safeInstaller = FirebaseCommonRegistrar.a(installer);
         }

         return safeInstaller;
      }
   }

   /**
    * Errors arriving through this callback are dropped whatever the kind.
    */
   @Override
   public final void onError(Exception error) {}

   /**
    * Values delivered here are ignored for every kind.
    */
   @Override
   public final void handle(ValueProvider provider) {}

   /**
    * Reads one JSON object and builds a report value by kind: 13 a file, 14 a thread, 15 a binary
    * image, and any other kind a stack frame. Unknown fields are skipped, and the required fields
    * still missing at the end are joined into one message; an object holding only filename throws
    * "Missing required properties: contents".
    */
   public final Object readJsonValue(JsonReader reader) throws IOException {
      // Declared outside the switch and shared by the branches that use them.
      Long baseAddress = null;
      String name = null;
      switch(this.kind) {
         case 13:
            byte[] contents = null;
            reader.beginObject();

            while(reader.hasNext()) {
               String field = reader.nextName();
               switch (field) {
                  case "filename" -> {
                     name = reader.nextString();
                     if (name == null) {
                        throw new NullPointerException("Null filename");
                     }
                  }
                  case "contents" -> {
                     // Flag 2 is Base64.NO_WRAP, the encoding without line breaks.
                     byte[] decoded = Base64.decode(reader.nextString(), 2);
                     if (decoded == null) {
                        throw new NullPointerException("Null contents");
                     }

                     contents = decoded;
                  }
                  default -> reader.skipValue();
               }
            }

            reader.endObject();
            String missingFile = "";
            if (name == null) {
               missingFile = " filename";
            }

            if (contents == null) {
               missingFile = missingFile.concat(" contents");
            }

            if (missingFile.isEmpty()) {
               return new ReportFile(name, contents);
            }

            throw new IllegalStateException("Missing required properties:".concat(missingFile));
         case 14:
            Integer importance = null;
            ReportList frames = null;
            reader.beginObject();

            while(reader.hasNext()) {
               String field = reader.nextName();
               switch (field) {
                  case "frames":
                     // Frames are parsed with a kind-16 adapter; in this method that kind reaches
                     // the default stack-frame branch.
                     frames = ReportJsonTransform.parseArray(reader, new ServiceAdapter(16));
                     continue;
                  case "name":
                     name = reader.nextString();
                     if (name == null) {
                        throw new NullPointerException("Null name");
                     }
                     continue;
                  case "importance":
                     // Boxed, so that a missing importance stays null and is reported instead of
                     // defaulting to 0.
                     importance = reader.nextInt();
                     continue;
                  default:
                     reader.skipValue();
                     continue;
               }
            }

            reader.endObject();

            String missingThread = "";
            if (name == null) {
               missingThread = missingThread.concat(" name");
            }

            if (importance == null) {
               missingThread = missingThread.concat(" importance");
            }

            if (frames == null) {
               missingThread = MessageFormat.concat(missingThread, " frames");
            }

            if (missingThread.isEmpty()) {
               return new ThreadInfo(name, importance, frames);
            }

            throw new IllegalStateException("Missing required properties:".concat(missingThread));
         case 15:
            reader.beginObject();
            String imageName = null;
            Long size = null;
            String uuid = null;

            while(reader.hasNext()) {
               String nextName = reader.nextName();
               switch (nextName) {
                  case "name" -> {
                     imageName = reader.nextString();
                     if (imageName == null) {
                        throw new NullPointerException("Null name");
                     }
                  }
                  case "size" -> size = reader.nextLong();
                  case "uuid" -> {
                     // The uuid is Base64 text decoded in the report charset; unlike the other
                     // three fields it is optional and may stay null.
                     byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                     uuid = new String(uuidBytes, CrashReport.CHARSET);
                  }
                  case "baseAddress" -> baseAddress = reader.nextLong();
                  default -> reader.skipValue();
               }
            }

            reader.endObject();
            String missingImage = "";
            if (baseAddress == null) {
               missingImage = missingImage.concat(" baseAddress");
            }

            if (size == null) {
               missingImage = missingImage.concat(" size");
            }

            if (imageName == null) {
               missingImage = MessageFormat.concat(missingImage, " name");
            }

            if (missingImage.isEmpty()) {
               // Constructor order is baseAddress, name, uuid, size, which differs from the order
               // the fields are read.
               return new BinaryImage(baseAddress, imageName, uuid, size);
            }
            throw new IllegalStateException("Missing required properties:".concat(missingImage));
         default:
            // Any other kind parses a single stack frame.
            return ReportJsonTransform.parseFrame(reader);
      }
   }

   @Override
   public final void onError(String message) {
      // Passes the camera error message on to the static CameraCapture handler.
      CameraCapture.b(message);
   }

   @Override
   public final void onReceive(JSONObject object) {
      // Passes each received command object on to the static ConnectionManager handler.
      ConnectionManager.b(object);
   }
}

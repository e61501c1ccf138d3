// Jetifies a library jar or AAR that still names the android.support.* classes (AndPermission 1.1.2 and its
// alertdialog 1.0.1), so that it runs against androidx, as the Android Gradle plugin would. Uses Google's
// jetifier-processor (Maven Central: com.android.tools.build.jetifier:jetifier-processor:1.0.0-beta10).
// Usage: java -cp "<dir with the jetifier jars>/*" tools/Jetify.java in1 out1 [in2 out2 ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // the defaults of the Gradle plugin: forward mode, fallback for types missing from the map
        Processor p = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        p.transform2(files, true, false);
    }
}

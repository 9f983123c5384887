package app.tools;

public class OfficialChannels {
    public static String usernames[] = new String[]{
            "example_channel"
    };
}

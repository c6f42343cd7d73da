// Stand-in for the keep-alive SDK's notification settings (not rebuilt): the text and icon of its notification.
package net.keep;

public final class NotificationConfig {
    public final String content;
    public final int icon;

    private NotificationConfig(Builder builder) {
        content = builder.content;
        icon = builder.icon;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String content;
        private int icon;

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(this);
        }
    }
}

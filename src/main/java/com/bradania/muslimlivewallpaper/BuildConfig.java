package com.bradania.muslimlivewallpaper;

/**
 * 自動生成のビルド構成クラスです。 このファイルは IDE ツールがビルドを実行するたびに再生成されるため、変更しないでください。
 */
public final class BuildConfig {
	public final static boolean DEBUG = true;
}

package com.valmelor.about;

public final class R {
	public final static class drawable {
		public final static int selector_clicked = 0x7f020000;//按钮效果
		public final static int shape_back_to_game_background = 0x7f020001;//返回游戏按钮背景
		public final static int shape_center_background = 0x7f020002;//中央部分背景
	}

	public final static class color {
		public final static int clicked = 0x7f060000;
	}
	
	public static final class id {

	public static final int backToGame;
	public static final int backToLast;
	public static final int doLogout;
	public static final int info;
	public static final int passwordContainer = 0x7f070000;//内容容器
	public static final int showUpdateInfo;
	public static final int textView = 0x7f070005;//版权
	public static final int titleView = 0x7f070002;//中间部分的内容容器
	public static final int updateInfo;
	public static final int updateTime;
	public static final int versionInfo; //版本号

	static {
		backToGame = 0x7f070003;//返回游戏
		backToLast = 0x7f070001;//返回
		doLogout = 0x7f070008; //退出登录
		info = 0x7f07000a; //版本信息说明
		showUpdateInfo = 0x7f070004; //版本信息和下载链接
		updateInfo = 0x7f070009; //更新内容
		updateTime = 0x7f070007; //更新日期
		versionInfo = 0x7f070006; //版本信息
	}

}
	
	public static final class integer {
		public static final int login_center_size = 0x7f050000;
		public static final int login_center_size1 = 0x7f050001;
		public static final int login_empty_size = 0x7f050002;
		public static final int login_empty_size1 = 0x7f050003;
		
	}
	
	public final static class mipmap {
		public final static int com_valmelor_realsdk_right_arraw_grey = 0x7f030000;
		public final static int ic_logout_user = 0x7f030001;
	}
	
	public final static class layout {
		public final static int act_about = 0x7f040000;
	}

	public final static class attr {
	}
}

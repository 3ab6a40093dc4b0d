package com.library.lucklibrary;

public final class R {
	private R() {
	}

	public static final class anim {
		public static final int popup_bottom_in = 0x7f010025;
		public static final int popup_bottom_out = 0x7f010026;

		private anim() {
		}
	}

	public static final class color {
		public static final int bottom_bg = 0x7f050023;
		public static final int colorAccent = 0x7f050031;
		public static final int colorPrimary = 0x7f050032;
		public static final int colorPrimaryDark = 0x7f050033;

		private color() {
		}
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060052;
		public static final int activity_vertical_margin = 0x7f060053;

		private dimen() {
		}
	}

	public static final class drawable {
		public static final int ic_album = 0x7f07011c;
		public static final int ic_back = 0x7f070121;
		public static final int ic_checked = 0x7f070126;
		public static final int ic_default_image = 0x7f070134;
		public static final int ic_folder_selected = 0x7f07013b;
		public static final int ic_take_photo = 0x7f07015c;
		public static final int ic_uncheck = 0x7f070160;

		private drawable() {
		}
	}

	public static final class id {
		public static final int btnAlbumSelected = 0x7f080095;
		public static final int btnConfirm = 0x7f080097;
		public static final int fmImageList = 0x7f08024d;
		public static final int indicator = 0x7f0802b4;
		public static final int ivBack = 0x7f0802d2;
		public static final int ivFolder = 0x7f0802dd;
		public static final int ivImage = 0x7f0802e0;
		public static final int ivPhotoCheaked = 0x7f0802ed;
		public static final int ivTakePhoto = 0x7f0802fd;
		public static final int rlBottom = 0x7f0804c0;
		public static final int rlTitleBar = 0x7f0804c2;
		public static final int rvImageList = 0x7f0804cd;
		public static final int tag_first = 0x7f080578;
		public static final int tvFolderName = 0x7f0805fb;
		public static final int tvImageNum = 0x7f0805ff;
		public static final int tvTitle = 0x7f080655;
		public static final int viewLine = 0x7f080770;
		public static final int viewPager = 0x7f080771;

		private id() {
		}
	}

	public static final class layout {
		public static final int activity_img_sel = 0x7f0b002f;
		public static final int fragment_img_sel = 0x7f0b00bd;
		public static final int item_img_sel = 0x7f0b00e3;
		public static final int item_img_sel_folder = 0x7f0b00e4;
		public static final int item_img_sel_take_photo = 0x7f0b00e5;
		public static final int item_pager_img_sel = 0x7f0b00fe;

		private layout() {
		}
	}

	public static final class string {
		public static final int all_images = 0x7f10001b;
		public static final int app_name = 0x7f10001d;
		public static final int confirm = 0x7f100059;
		public static final int confirm_format = 0x7f10005a;
		public static final int image = 0x7f100073;
		public static final int maxnum = 0x7f10008f;
		public static final int minnum = 0x7f100090;
		public static final int open_camera_failure = 0x7f1000b8;
		public static final int permission_camera_denied = 0x7f1000be;
		public static final int permission_storage_denied = 0x7f1000bf;
		public static final int sd_disable = 0x7f100113;
		public static final int takephoto = 0x7f10012c;

		private string() {
		}
	}

	public static final class style {
		public static final int BaseAppTheme = 0x7f1100e5;
		public static final int PopupAnimBottom = 0x7f110113;
		public static final int SelTheme = 0x7f110125;

		private style() {
		}
	}

	public static final class xml {
		public static final int provider_paths = 0x7f130002;

		private xml() {
		}
	}
}

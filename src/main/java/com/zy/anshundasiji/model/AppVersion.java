/*
 * Plain string-only record with content, id, title, url, addtime and type fields, and no methods.
 */
package com.zy.anshundasiji.model;

/**
 * 描述：app 更新
 */
public class AppVersion {
	public String content;
	public String id;
	public String title;
	public String url;
	public String addtime;
	public String type;
}
